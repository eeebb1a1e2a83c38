/*
 * Data binding class for the activity_show_push_notification layout; it hands the component and
 * root view to ViewDataBinding, observing no local fields.
 */
package extra.app.base.ui.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for activity_show_push_notification.
 */
public class ActivityShowPushNotificationBinding extends ViewDataBinding {
    public ActivityShowPushNotificationBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }
}
