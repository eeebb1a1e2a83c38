/*
 * Binds the view_web_fragment_tool_bar root only; no views are looked up and no observed fields
 * are registered.
 */
package extra.app.base.ui.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for view_web_fragment_tool_bar.
 */
public class ViewWebFragmentToolBarBinding extends ViewDataBinding {
    public ViewWebFragmentToolBarBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }
}
