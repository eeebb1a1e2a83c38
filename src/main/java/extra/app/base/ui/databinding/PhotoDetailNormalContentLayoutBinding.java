/*
 * Wraps the photo_detail_normal_content_layout root without looking up child views; the zero means
 * no observed fields.
 */
package extra.app.base.ui.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for photo_detail_normal_content_layout.
 */
public class PhotoDetailNormalContentLayoutBinding extends ViewDataBinding {
    public PhotoDetailNormalContentLayoutBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }
}
