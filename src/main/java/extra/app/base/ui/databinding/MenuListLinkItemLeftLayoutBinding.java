/*
 * Wraps the menu_list_link_item_left_layout root as is: no views are looked up by id and zero
 * fields are observed.
 */
package extra.app.base.ui.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for menu_list_link_item_left_layout.
 */
public class MenuListLinkItemLeftLayoutBinding extends ViewDataBinding {
    public MenuListLinkItemLeftLayoutBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }
}
