/*
 * Binds the videos_content_layout root only: no views are found by id and no fields are observed.
 */
package extra.app.base.ui.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for videos_content_layout.
 */
public class VideosContentLayoutBinding extends ViewDataBinding {
    public VideosContentLayoutBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }
}
