/*
 * Data binding class for the activity_photo_detail_fullscreen layout; it hands the component and
 * root view to ViewDataBinding, observing no local fields.
 */
package extra.app.base.ui.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for activity_photo_detail_fullscreen.
 */
public class ActivityPhotoDetailFullscreenBinding extends ViewDataBinding {
    public ActivityPhotoDetailFullscreenBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }
}
