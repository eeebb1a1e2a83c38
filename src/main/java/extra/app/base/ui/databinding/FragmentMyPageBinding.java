/*
 * Binding with only a root view: the constructor hands the root to ViewDataBinding and declares
 * zero observed fields.
 */
package extra.app.base.ui.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for fragment_my_page.
 */
public class FragmentMyPageBinding extends ViewDataBinding {
    public FragmentMyPageBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }
}
