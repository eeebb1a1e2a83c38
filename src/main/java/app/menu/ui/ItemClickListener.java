/*
 * Click handler bound to one item id that relays a click to the adapter's actionListener as
 * onItemClick(itemId).
 */
package app.menu.ui;

import android.view.View;

/**
 * 項目選択イベントを通知するリスナー
 */
public final class ItemClickListener implements View.OnClickListener {
    // 選択対象項目
    public final int itemId;
    public final MenuListAdapter adapter;

    public ItemClickListener(MenuListAdapter adapter, int itemId) {
        this.adapter = adapter;
        this.itemId = itemId;
    }

    @Override public final void onClick(View v) {
        // リスナー処理
        if (null == adapter.actionListener) {
            return;
        }
        adapter.actionListener.onItemClick(itemId);
    }
}
