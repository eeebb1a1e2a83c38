/*
 * Plain holder for one menu grid row: menu data, an optional label, a click-routing id, a layout
 * template, a column span and a display weight.
 */
package app.menu.ui;

import app.viewmodel.MenuViewModel.MenuInfo;
import app.ui.home.ListItem;
import app.menu.ui.MenuListAdapter.MenuType;

/**
 * リストアイテムの表示要素を定義
 */
public class MenuItem extends ListItem {
    // 表示比率
    public float weight;

    public MenuItem(
            MenuInfo menuInfo, Label label, int itemId, MenuType style, int spanSize, final float weight) {
        this.menuInfo = menuInfo;
        this.label = label;
        this.itemId = itemId;
        this.style = style;
        this.spanSize = spanSize;
        this.weight = weight;
    }

    /**
     * ウエイトが設定されているか判定
     * @return ウエイトが設定されている場合
     */
    public boolean isWeighted() {
        // Exactly 1.0f counts as unweighted; any other value, such as 0.45f or 0.1083f, counts as
        // weighted.
        return 1.0f != weight;
    }

    // メニュー種別、リンク、タイトル
    public MenuInfo menuInfo;
    // テキスト
    public Label label;
    // アイテムID
    public int itemId;
    // テンプレート
    public MenuType style;
    // グリッド幅
    public int spanSize;

    /**
     * 1文字列分のラベル情報を保障
     */
    public static class Label {
        /**
         * May be null only if a caller passes null; MenuListFragment passes menu names or string
         * resources.
         */
        public final String text;

        public Label(String text) {
            this.text = text;
        }
    }
}
