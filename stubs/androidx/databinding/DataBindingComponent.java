package androidx.databinding;

/**
 * Stand-in for AndroidX data binding (androidx.databinding:databinding-runtime, not served here):
 * the component that bindings receive. The app declares no adapters, so it has no members.
 */
public interface DataBindingComponent {
}
