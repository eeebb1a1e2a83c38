/*
 * Data binding class for the fragment_emtg_web_view layout; it hands the component and root view
 * to ViewDataBinding, observing no local fields.
 */
package extra.app.base.ui.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for fragment_emtg_web_view.
 */
public class FragmentEmtgWebViewBinding extends ViewDataBinding {
    public FragmentEmtgWebViewBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }
}
