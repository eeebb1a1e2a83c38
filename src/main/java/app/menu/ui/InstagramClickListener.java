/*
 * Click handler that passes a fixed Instagram profile address to the menu fragment's handleUrl,
 * with null as the second argument.
 */
package app.menu.ui;

import android.view.View;

/**
 * インスタグラムに飛ぶリスナー
 */
public class InstagramClickListener implements View.OnClickListener {
    public final MenuListFragment fragment;

    public InstagramClickListener(MenuListFragment fragment) {
        this.fragment = fragment;
    }

    @Override public void onClick(View v) {
        // ハンドルするリスナー
        String url = "https://www.instagram.com/artist_official/";
        fragment.handleUrl(url, null);
    }
}
