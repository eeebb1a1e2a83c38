/*
 * Binds the photo_detail_vertical_content_layout root only: no child views are mapped and no
 * observed fields are registered with ViewDataBinding.
 */
package extra.app.base.ui.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for photo_detail_vertical_content_layout.
 */
public class PhotoDetailVerticalContentLayoutBinding extends ViewDataBinding {
    public PhotoDetailVerticalContentLayoutBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }
}
