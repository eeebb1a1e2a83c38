/*
 * Gives the other section's two-column grid the column span of each position, taken from the
 * MenuItem in otherAdapter, or one column otherwise.
 */
package app.menu.ui;

import androidx.recyclerview.widget.GridLayoutManager;

import app.ui.home.ListItem;

public class OtherSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {
    public final MenuListFragment fragment;

    public OtherSpanSizeLookup(MenuListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public int getSpanSize(int position) {
        ListItem item = fragment.otherAdapter.getItem(position);
        return (item instanceof MenuItem) ? ((MenuItem) item).spanSize : 1;
    }
}
