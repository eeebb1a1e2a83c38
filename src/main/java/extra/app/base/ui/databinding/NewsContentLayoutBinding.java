/*
 * Binds the news_content_layout root only; no child views are looked up and no fields are
 * observed.
 */
package extra.app.base.ui.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for news_content_layout.
 */
public class NewsContentLayoutBinding extends ViewDataBinding {
    public NewsContentLayoutBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }
}
