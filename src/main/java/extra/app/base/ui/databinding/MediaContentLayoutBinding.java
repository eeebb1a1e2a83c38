/*
 * Binds the media_content_layout root only, with no child views mapped and no observed fields
 * registered.
 */
package extra.app.base.ui.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for media_content_layout.
 */
public class MediaContentLayoutBinding extends ViewDataBinding {
    public MediaContentLayoutBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }
}
