/*
 * Holds the fragment_menu root only: the constructor maps no child views and registers no observed
 * fields.
 */
package extra.app.base.ui.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for fragment_menu.
 */
public class FragmentMenuBinding extends ViewDataBinding {
    public FragmentMenuBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }
}
