/*
 * Holds the qa_content_layout root; the constructor maps no child views and observes no fields.
 */
package extra.app.base.ui.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for qa_content_layout.
 */
public class QaContentBinding extends ViewDataBinding {
    public QaContentBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }
}
