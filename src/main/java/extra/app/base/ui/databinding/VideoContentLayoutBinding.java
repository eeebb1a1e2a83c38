/*
 * Wraps the video_content_layout root without looking up child views; the zero means no observed
 * fields.
 */
package extra.app.base.ui.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for video_content_layout.
 */
public class VideoContentLayoutBinding extends ViewDataBinding {
    public VideoContentLayoutBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }
}
