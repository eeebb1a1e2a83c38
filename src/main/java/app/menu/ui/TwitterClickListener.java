/*
 * Click handler that passes a fixed Twitter account address to the menu fragment's handleUrl, with
 * null as the second argument.
 */
package app.menu.ui;

import android.view.View;

/**
 * ツイッターに飛ぶリスナー
 */
public class TwitterClickListener implements View.OnClickListener {
    public final MenuListFragment fragment;

    public TwitterClickListener(MenuListFragment fragment) {
        this.fragment = fragment;
    }

    @Override public void onClick(View v) {
        // ハンドルするリスナー
        String url = "https://twitter.com/artist_staff";
        fragment.handleUrl(url, null);
    }
}
