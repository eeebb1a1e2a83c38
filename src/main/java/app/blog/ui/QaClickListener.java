package app.blog.ui;

import android.view.View;

import app.callback.ItemActionListener;

/**
 * Forwards a click to the adapter's actionListener, read at click time. With no listener set,
 * the click does nothing.
 */
public class QaClickListener implements View.OnClickListener {

    public final QaContentAdapter adapter;
    public final int position;

    public QaClickListener(final QaContentAdapter adapter, final int position) {
        this.adapter = adapter;
        this.position = position;
    }
    @Override
    public void onClick(View v) {
        final ItemActionListener listener = adapter.actionListener;
        if (listener != null) {
            listener.onItemClick(v, position);
        }
    }
}
