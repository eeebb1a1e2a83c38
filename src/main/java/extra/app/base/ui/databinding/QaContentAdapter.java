package extra.app.base.ui.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for home_dummy_vertical_content_layout, named like the Q&A list adapter.
 */
public class QaContentAdapter extends ViewDataBinding {
    public QaContentAdapter(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }
}
