package app.blog.ui;

import android.view.View;

import app.callback.ItemActionListener;
import app.ui.home.BaseListAdapter;

/**
 * Keeps the position given at construction. A click passes it to the adapter's action listener as
 * onItemRemove, and does nothing when no listener is set.
 */
public class PhotoPositionClickListener implements View.OnClickListener {
    public final PhotoContentAdapter adapter;
    public final int position;

    public PhotoPositionClickListener(PhotoContentAdapter adapter2, int pos) {
        this.adapter = adapter2;
        this.position = pos;
    }

    @Override
    public void onClick(View view) {
        BaseListAdapter baseListAdapter = this.adapter;
        int adapterPosition = this.position;
        ItemActionListener actionListener = baseListAdapter.actionListener;
        if (actionListener != null) {
            actionListener.onItemRemove(adapterPosition);
        }
    }
}
