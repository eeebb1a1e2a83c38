/*
 * Wraps the fragment_movie_full_screen root as is: no child views are looked up and no observed
 * fields are registered.
 */
package extra.app.base.ui.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for fragment_movie_full_screen.
 */
public class FragmentMovieFullScreenBinding extends ViewDataBinding {
    public FragmentMovieFullScreenBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }
}
