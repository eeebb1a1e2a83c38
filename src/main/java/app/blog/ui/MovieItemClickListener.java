package app.blog.ui;

import android.view.View;

import app.callback.ItemActionListener;

/**
 * position is fixed when the listener is made. A click reports onItemClick for that position even
 * if rows have moved since.
 */
public class MovieItemClickListener implements View.OnClickListener {
  public final VideoAdapter adapter;
  public final int position;
  public MovieItemClickListener(VideoAdapter adapter,
                                int position) {
    this.adapter = adapter;
    this.position = position;
  }

  @Override public void onClick(View view) {
    ItemActionListener listener = adapter.actionListener;
    if (listener != null) {
      listener.onItemClick(position);
    }
  }
}
