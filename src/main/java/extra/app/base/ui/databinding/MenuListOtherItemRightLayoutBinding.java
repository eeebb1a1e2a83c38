/*
 * Wraps the menu_list_other_item_right_layout root as is, with no child views mapped and no
 * observed fields registered.
 */
package extra.app.base.ui.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for menu_list_other_item_right_layout.
 */
public class MenuListOtherItemRightLayoutBinding extends ViewDataBinding {
    public MenuListOtherItemRightLayoutBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }
}
