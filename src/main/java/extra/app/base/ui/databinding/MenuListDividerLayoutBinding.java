/*
 * Holds the menu_list_divider_layout root; the constructor looks up no child views and observes no
 * fields.
 */
package extra.app.base.ui.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for menu_list_divider_layout.
 */
public class MenuListDividerLayoutBinding extends ViewDataBinding {
    public MenuListDividerLayoutBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }
}
