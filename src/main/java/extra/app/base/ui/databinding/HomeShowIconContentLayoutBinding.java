/*
 * Holds the home_show_icon_content_layout root: the constructor maps no child views and registers
 * no observed fields.
 */
package extra.app.base.ui.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for home_show_icon_content_layout.
 */
public class HomeShowIconContentLayoutBinding extends ViewDataBinding {
    public HomeShowIconContentLayoutBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }
}
