/*
 * Wraps the home_next_live_banner_content_layout root as is: no views are looked up by id and no
 * fields are observed.
 */
package extra.app.base.ui.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for home_next_live_banner_content_layout.
 */
public class HomeNextLiveBannerContentLayoutBinding extends ViewDataBinding {
    public HomeNextLiveBannerContentLayoutBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }
}
