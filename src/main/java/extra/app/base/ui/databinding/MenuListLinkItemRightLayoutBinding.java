/*
 * Binds the menu_list_link_item_right_layout root only; no child views are mapped and no observed
 * fields are declared.
 */
package extra.app.base.ui.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for menu_list_link_item_right_layout.
 */
public class MenuListLinkItemRightLayoutBinding extends ViewDataBinding {
    public MenuListLinkItemRightLayoutBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }
}
