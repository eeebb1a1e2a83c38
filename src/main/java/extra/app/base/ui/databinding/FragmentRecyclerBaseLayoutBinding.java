package extra.app.base.ui.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for fragment_recycler_base_layout.
 */
public class FragmentRecyclerBaseLayoutBinding extends ViewDataBinding {
    public FragmentRecyclerBaseLayoutBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }
}
