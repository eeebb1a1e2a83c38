package androidx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Stand-in for AndroidX data binding (androidx.databinding:databinding-runtime, not served here):
 * inflates a layout and asks the app's mapper for its binding.
 */
public class DataBindingUtil {
    private static final DataBinderMapper sMapper = new DataBinderMapperImpl();

    private DataBindingUtil() {
    }

    public static <T extends ViewDataBinding> T inflate(LayoutInflater inflater, int layoutId, ViewGroup parent,
            boolean attachToParent) {
        // AndroidX passes its default component here; this stub passes null.
        return inflate(inflater, layoutId, parent, attachToParent, null);
    }

    @SuppressWarnings("unchecked")
    public static <T extends ViewDataBinding> T inflate(LayoutInflater inflater, int layoutId, ViewGroup parent,
            boolean attachToParent, DataBindingComponent bindingComponent) {
        if (attachToParent) {
            int index = parent.getChildCount();
            inflater.inflate(layoutId, parent, true);
            // When several views are added, AndroidX binds them all; this stub binds only one.
            return (T) bind(bindingComponent, parent.getChildAt(index), layoutId);
        }
        return (T) bind(bindingComponent, inflater.inflate(layoutId, parent, false), layoutId);
    }

    static ViewDataBinding bind(DataBindingComponent bindingComponent, View root, int layoutId) {
        return sMapper.getDataBinder(bindingComponent, root, layoutId);
    }
}
