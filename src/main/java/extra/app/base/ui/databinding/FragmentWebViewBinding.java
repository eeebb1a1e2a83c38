/*
 * Finds the toolbar, title, close button and web view of fragment_web_view when the binding is
 * built, and keeps them in final fields. The public constructor maps the view tree into an array
 * by the slots in sViewsWithIds, and the private one casts each slot into its field.
 */
package extra.app.base.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import jp.co.jalmevel.emtgapp.views.custom.WebViewToolBar;
import jp.super_dragon.app.R;

/**
 * Binding for fragment_web_view: the in-app web page with its bar (title, close button).
 */
public class FragmentWebViewBinding extends ViewDataBinding {
    /**
     * Ids map to slots 1 to 4; adding a view means a new slot, a larger array and a cast.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.title_text, 2);
        sViewsWithIds.put(R.id.close_button, 3);
        sViewsWithIds.put(R.id.web_view, 4);
    }
    public final WebViewToolBar toolbar;
    public final TextView titleText;
    public final View closeButton;
    public final WebView webView;

    public FragmentWebViewBinding(DataBindingComponent bindingComponent, View root) {
        // Size 5 covers slots 0 to 4; slot 0 is left unread.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private FragmentWebViewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        // Each cast fails if the layout's view has another class; a missing id gives a null field.
        toolbar = (WebViewToolBar) bindings[1];
        titleText = (TextView) bindings[2];
        closeButton = (View) bindings[3];
        webView = (WebView) bindings[4];
    }
}
