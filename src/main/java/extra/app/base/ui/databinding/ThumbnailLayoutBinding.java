/*
 * Holds the thumbnail_layout root, mapping no child views and declaring zero observed fields.
 */
package extra.app.base.ui.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for thumbnail_layout.
 */
public class ThumbnailLayoutBinding extends ViewDataBinding {
    public ThumbnailLayoutBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }
}
