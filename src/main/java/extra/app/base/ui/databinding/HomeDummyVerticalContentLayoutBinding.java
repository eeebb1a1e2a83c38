/*
 * Binds the home_dummy_vertical_content_layout root without looking up child views, and declares
 * zero observed fields to ViewDataBinding.
 */
package extra.app.base.ui.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for home_dummy_vertical_content_layout.
 */
public class HomeDummyVerticalContentLayoutBinding extends ViewDataBinding {
    public HomeDummyVerticalContentLayoutBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }
}
