/*
 * Handles a tap on the notice header: it clears the push indicator, resets the stored notified
 * flag, clears the badge, then passes the notice page address to handleUrl.
 */
package app.menu.ui;

import android.view.View;

import app.crypto.PrefsStore;

/**
 * お知らせを見るリスナー
 */
public class NoticeClickListener implements View.OnClickListener {
    public final MenuListFragment fragment;

    public NoticeClickListener(MenuListFragment fragment) {
        this.fragment = fragment;
    }

    @Override public void onClick(View v) {
        // ハンドルするリスナー
        fragment.setPushIndicator(false);
        fragment.pushStore.setNotified(false);
        PrefsStore.clearBadge(fragment.getContext().getApplicationContext());
        String url = "https://app.artist.example/notice/";
        fragment.handleUrl(url, null);
    }
}
