/*
 * Wraps the home_medium_banner_content_layout root only; no child views are mapped and no observed
 * fields are registered.
 */
package extra.app.base.ui.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for home_medium_banner_content_layout.
 */
public class HomeMediumBannerContentLayoutBinding extends ViewDataBinding {
    public HomeMediumBannerContentLayoutBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }
}
