/*
 * Data binding class for the blog_content_header_layout layout; it hands the component and root
 * view to ViewDataBinding, observing no local fields.
 */
package extra.app.base.ui.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for blog_content_header_layout.
 */
public class BlogContentHeaderLayoutBinding extends ViewDataBinding {
    public BlogContentHeaderLayoutBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }
}
