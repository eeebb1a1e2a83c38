/*
 * Wraps the menu_list_main_item_view root without looking up child views; the zero means no
 * observed fields.
 */
package extra.app.base.ui.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for menu_list_main_item_view.
 */
public class MenuListMainItemViewBinding extends ViewDataBinding {
    public MenuListMainItemViewBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }
}
