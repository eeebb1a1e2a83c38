/*
 * Data binding class for the dummy_content_layout layout; it hands the component and root view to
 * ViewDataBinding, observing no local fields.
 */
package extra.app.base.ui.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for dummy_content_layout.
 */
public class DummyContentLayoutBinding extends ViewDataBinding {
    public DummyContentLayoutBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }
}
