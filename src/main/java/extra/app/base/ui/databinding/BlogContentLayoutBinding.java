/*
 * Data binding class for blog_content_layout; it hands the component and root view to
 * ViewDataBinding, observing no local fields.
 */
package extra.app.base.ui.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for blog_content_layout.
 */
public class BlogContentLayoutBinding extends ViewDataBinding {
    public BlogContentLayoutBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }
}
