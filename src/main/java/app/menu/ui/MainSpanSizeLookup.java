/*
 * Gives the main two-column grid the column span of each position, taken from the MenuItem at that
 * position in mainAdapter.
 */
package app.menu.ui;

import androidx.recyclerview.widget.GridLayoutManager;

import app.ui.home.ListItem;

/**
 * メインセクション向けのレイアウトを設定
 */
public class MainSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {
    public final MenuListFragment fragment;

    public MainSpanSizeLookup(MenuListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public int getSpanSize(int position) {
        ListItem item = fragment.mainAdapter.getItem(position);
        // Other item types take one column; header and padding rows carry 2 and fill a row.
        return (item instanceof MenuItem) ? ((MenuItem) item).spanSize : 1;
    }
}
