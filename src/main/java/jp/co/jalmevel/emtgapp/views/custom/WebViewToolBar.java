/*
 * A plain LinearLayout with only the constructor that inflation uses. The layout that names it
 * supplies the buttons and how they are arranged.
 */
package jp.co.jalmevel.emtgapp.views.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * The bar above an in-app web page, holding its buttons.
 */
public class WebViewToolBar extends LinearLayout {
    public WebViewToolBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
