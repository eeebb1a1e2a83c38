/*
 * Binds the fragment_main_container root with no child views looked up by id, and tells
 * ViewDataBinding there are zero observed fields.
 */
package extra.app.base.ui.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for fragment_main_container.
 */
public class FragmentMainContainerBinding extends ViewDataBinding {
    public FragmentMainContainerBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }
}
