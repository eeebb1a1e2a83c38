/*
 * Forwards a tap on a news row to the adapter's action listener with the item position fixed at
 * bind time; a tap while no listener is set does nothing.
 */
package app.blog.ui;

import android.view.View;

/**
 * ニュース一覧 リストタップ時リスナ
 */
public class NewsItemClickListener implements View.OnClickListener {

    public final NewsContentAdapter adapter;
    public final int position;

    public NewsItemClickListener(NewsContentAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        if (adapter.actionListener != null) {
            // Uses the one-argument onItemClick, so the listener gets no view, unlike the home and
            // radio rows.
            adapter.actionListener.onItemClick(position);
        }
    }

}
