/*
 * Forwards a tap on a home row to the adapter's action listener, passing the tapped view and the
 * row item's position; a tap while no listener is set does nothing.
 */
package app.blog.ui;

import android.view.View;

/**
 * A tap on a home movie row: the row's tap, by its position number.
 */
public class HomeItemClickListener implements View.OnClickListener {
    public final HomeAdapter adapter;
    public final HomeItem item;

    public HomeItemClickListener(HomeAdapter adapter, HomeItem item) {
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        if (adapter.actionListener != null) {
            // The position is read from the item at tap time, not copied when the listener was
            // made.
            adapter.actionListener.onItemClick(v, item.position);
        }
    }
}
