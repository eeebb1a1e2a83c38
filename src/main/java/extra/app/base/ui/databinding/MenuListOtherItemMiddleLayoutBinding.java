/*
 * Holds the menu_list_other_item_middle_layout root; the constructor maps no child views and
 * declares zero observed fields.
 */
package extra.app.base.ui.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for menu_list_other_item_middle_layout.
 */
public class MenuListOtherItemMiddleLayoutBinding extends ViewDataBinding {
    public MenuListOtherItemMiddleLayoutBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }
}
