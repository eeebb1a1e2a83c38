/*
 * Wraps the home_vertical_content_layout root without looking up any child view; the zero means no
 * observed fields.
 */
package extra.app.base.ui.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for home_vertical_content_layout.
 */
public class HomeVerticalContentLayoutBinding extends ViewDataBinding {
    public HomeVerticalContentLayoutBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }
}
