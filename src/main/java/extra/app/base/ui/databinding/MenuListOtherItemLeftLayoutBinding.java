/*
 * Binds the menu_list_other_item_left_layout root only: no views are found by id and no fields are
 * observed.
 */
package extra.app.base.ui.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for menu_list_other_item_left_layout.
 */
public class MenuListOtherItemLeftLayoutBinding extends ViewDataBinding {
    public MenuListOtherItemLeftLayoutBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }
}
