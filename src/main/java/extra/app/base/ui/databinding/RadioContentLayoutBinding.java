/*
 * Wraps the radio_content_layout root as is, with no views looked up by id and zero observed
 * fields.
 */
package extra.app.base.ui.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for radio_content_layout.
 */
public class RadioContentLayoutBinding extends ViewDataBinding {
    public RadioContentLayoutBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }
}
