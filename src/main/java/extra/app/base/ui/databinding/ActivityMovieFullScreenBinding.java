/*
 * Data binding class for the activity_movie_full_screen layout; it hands the component and root
 * view to ViewDataBinding, observing no local fields.
 */
package extra.app.base.ui.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for activity_movie_full_screen.
 */
public class ActivityMovieFullScreenBinding extends ViewDataBinding {
    public ActivityMovieFullScreenBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }
}
