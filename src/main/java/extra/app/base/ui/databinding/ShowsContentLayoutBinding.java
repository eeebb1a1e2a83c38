/*
 * Binds the shows_content_layout root only; no child views are mapped and no fields are observed.
 */
package extra.app.base.ui.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for shows_content_layout.
 */
public class ShowsContentLayoutBinding extends ViewDataBinding {
    public ShowsContentLayoutBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }
}
