/*
 * Holds the photo_content_detail_layout root, with no views mapped by id and zero observed fields
 * declared.
 */
package extra.app.base.ui.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for photo_content_detail_layout.
 */
public class PhotoContentDetailLayoutBinding extends ViewDataBinding {
    public PhotoContentDetailLayoutBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }
}
