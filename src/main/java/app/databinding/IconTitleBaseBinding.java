/*
 * Abstract binding for the notice row, holding its indicator view and title text. The static
 * inflate method always inflates the menu header item layout, whatever subclass is expected.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import jp.co.jalmevel.emtgapp.views.custom.CustomTextView;
import jp.super_dragon.app.R;

/**
 * Binding base for the menu header's notice row: its indicator icon and title.
 */
public abstract class IconTitleBaseBinding extends ViewDataBinding {
    public final View noticeView;
    public final CustomTextView titleText;

    public IconTitleBaseBinding(Object bindingComponent, View root, int localFieldCount,
              View noticeView, CustomTextView titleText) {
        super(bindingComponent, root, localFieldCount);
        this.noticeView = noticeView;
        this.titleText = titleText;
    }

    public static IconTitleBaseBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
              Object component) {
        // inflateInternal inflates the fixed layout and returns the binding class generated for
        // it, typed by inference, so that layout's binding class must extend this one or the cast
        // fails when the result is used.
        return ViewDataBinding.inflateInternal(inflater, R.layout.menu_header_item_view, root, attachToRoot, component);
    }
}
