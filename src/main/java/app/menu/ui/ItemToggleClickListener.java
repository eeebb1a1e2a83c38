/*
 * Click handler that carries an item id and a boolean fixed at construction, and relays both to
 * the adapter's actionListener as onItemToggle.
 */
package app.menu.ui;

import android.view.View;

/**
 * 項目選択結果を通知するリスナー
 */
public final class ItemToggleClickListener implements View.OnClickListener {
    // 選択対象項目
    public final int itemId;
    public final MenuListAdapter adapter;
    // 選択状態
    public final boolean selected;

    public ItemToggleClickListener(MenuListAdapter adapter, int itemId, boolean selected) {
        this.adapter = adapter;
        this.itemId = itemId;
        // The flag never changes after construction; in MenuListFragment it chooses which list the
        // id is looked up in.
        this.selected = selected;
    }

    @Override public final void onClick(View v) {
        if (null == adapter.actionListener) {
            return;
        }
        // リスナー処理
        adapter.actionListener.onItemToggle(itemId, selected);
    }
}
