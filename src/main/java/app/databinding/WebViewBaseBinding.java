/*
 * Abstract binding base whose constructor takes the web view layout and the tool bar, and passes
 * only the component, root and field count on to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import jp.co.jalmevel.emtgapp.views.custom.WebViewToolBar;

/**
 * Binding base for a web view page with its tool bar.
 */
public abstract class WebViewBaseBinding extends ViewDataBinding {

    public WebViewBaseBinding(Object bindingComponent, View root, int localFieldCount,
              LinearLayout webViewLayout, WebViewToolBar toolbar) {
        super(bindingComponent, root, localFieldCount);
    }
}
