/*
 * Wraps the view_movie_fragment_tool_bar root as is, with no child views mapped and zero observed
 * fields.
 */
package extra.app.base.ui.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for view_movie_fragment_tool_bar.
 */
public class ViewMovieFragmentToolBarBinding extends ViewDataBinding {
    public ViewMovieFragmentToolBarBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }
}
