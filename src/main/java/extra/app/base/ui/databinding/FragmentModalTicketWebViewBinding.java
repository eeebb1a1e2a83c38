/*
 * Wraps the fragment_modal_ticket_web_view root without looking up any child views; the zero
 * passed on means no observed fields.
 */
package extra.app.base.ui.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for fragment_modal_ticket_web_view.
 */
public class FragmentModalTicketWebViewBinding extends ViewDataBinding {
    public FragmentModalTicketWebViewBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }
}
