/*
 * Keeps the selected state of its child views in step with the Tab enum, with one child for each
 * tab.
 */
package jp.co.jalmevel.emtgapp.views.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * The main screen's bottom bar: one item a tab, the current one selected.
 */
public class CustomBottomNavigationViewBar extends LinearLayout {

    /** The main screen's tabs, in the bar's order. */
    public enum Tab {
        HOME,
        MENU
    }

    public CustomBottomNavigationViewBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Marks the tab's item as the selected one. */
    public void select(Tab tab) {
        for (int i = 0; i < getChildCount(); i++) {
            // Child i stands for the tab whose ordinal is i, so the child order in the layout must
            // match the enum order. Every other child, extra ones included, is deselected, which
            // leaves at most one child selected.
            getChildAt(i).setSelected(i == tab.ordinal());
        }
    }
}
