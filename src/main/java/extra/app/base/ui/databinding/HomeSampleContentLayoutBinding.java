/*
 * Binds the home_sample_content_layout root only, with no child views mapped and zero observed
 * fields declared.
 */
package extra.app.base.ui.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for home_sample_content_layout.
 */
public class HomeSampleContentLayoutBinding extends ViewDataBinding {
    public HomeSampleContentLayoutBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }
}
