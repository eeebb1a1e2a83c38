/*
 * Forwards a row tap to the adapter's actionListener as read at click time, passing the id given
 * at bind time; BlogAdapter supplies the item's itemId here.
 */
package app.blog.ui;

import android.view.View;

import app.callback.ItemActionListener;

public class ItemClickListener implements View.OnClickListener {
  public final BlogAdapter adapter;
  public final int position;

  @Override
  public void onClick(View v) {
    ItemActionListener listener = adapter.actionListener;
    if (listener != null) {
      listener.onItemClick(v, position);
    }
  }

  public ItemClickListener(BlogAdapter adapter, int position) {
    this.adapter = adapter;
    this.position = position;
  }
}
