/*
 * Holds the home_movie_content_layout root, mapping no child views and registering zero observed
 * fields.
 */
package extra.app.base.ui.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for home_movie_content_layout.
 */
public class HomeMovieContentLayoutBinding extends ViewDataBinding {
    public HomeMovieContentLayoutBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }
}
