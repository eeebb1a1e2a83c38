/*
 * Holds the view_custom_button root; the constructor maps no child views and observes no fields.
 */
package extra.app.base.ui.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for view_custom_button.
 */
public class ViewCustomButtonBinding extends ViewDataBinding {
    public ViewCustomButtonBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }
}
