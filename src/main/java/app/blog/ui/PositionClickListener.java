package app.blog.ui;

import android.view.View;

import app.callback.ItemActionListener;

/**
 * Keeps the position given at construction. A click passes it to the adapter's action listener as
 * onItemClick, and does nothing when no listener is set.
 */
public class PositionClickListener implements View.OnClickListener {
    public final HomeAdapter adapter;
    public final int position;

    public PositionClickListener(HomeAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        ItemActionListener actionListener = adapter.actionListener;
        if (actionListener != null) {
            actionListener.onItemClick(position);
        }
    }
}
