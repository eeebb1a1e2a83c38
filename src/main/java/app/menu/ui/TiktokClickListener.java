/*
 * Click handler that passes a fixed TikTok address to the menu fragment's handleUrl, with null as
 * the second argument.
 */
package app.menu.ui;

import android.view.View;

/**
 * Tiktokに飛ぶリスナー
 */
public class TiktokClickListener implements View.OnClickListener {
    public final MenuListFragment fragment;

    public TiktokClickListener(MenuListFragment fragment) {
        this.fragment = fragment;
    }

    @Override public void onClick(View v) {
        // ハンドルするリスナー
        String url = "https://vt.tiktok.com/SHORT_LINK/";
        fragment.handleUrl(url, null);
    }
}
