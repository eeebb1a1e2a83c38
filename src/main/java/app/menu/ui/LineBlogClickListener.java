/*
 * Click handler that passes a fixed LINE blog address to the menu fragment's handleUrl, with null
 * as the second argument.
 */
package app.menu.ui;

import android.view.View;

/**
 * LineBlogに飛ぶリスナー
 */
public class LineBlogClickListener implements View.OnClickListener {
    public final MenuListFragment fragment;

    public LineBlogClickListener(MenuListFragment fragment) {
        this.fragment = fragment;
    }

    @Override public void onClick(View v) {
        // ハンドルするリスナー
        String url = "https://lineblog.me/artist/";
        fragment.handleUrl(url, null);
    }
}
