/*
 * Click handler that passes a fixed YouTube channel address to the menu fragment's handleUrl, with
 * null as the second argument.
 */
package app.menu.ui;

import android.view.View;

/**
 * Youtubeに飛ぶリスナー
 */
public class YoutubeClickListener implements View.OnClickListener {
    public final MenuListFragment fragment;

    public YoutubeClickListener(MenuListFragment fragment) {
        this.fragment = fragment;
    }

    @Override public void onClick(View v) {
        // ハンドルするリスナー
        String url = "https://www.youtube.com/channel/CHANNEL_ID";
        fragment.handleUrl(url, null);
    }
}
