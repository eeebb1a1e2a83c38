/*
 * Data binding class for the activity_ticket_modal layout; it hands the component and root view to
 * ViewDataBinding, observing no local fields.
 */
package extra.app.base.ui.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for activity_ticket_modal.
 */
public class ActivityTicketModalBinding extends ViewDataBinding {
    public ActivityTicketModalBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }
}
