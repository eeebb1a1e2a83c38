/*
 * Click handler that passes a fixed LINE account address to the menu fragment's handleUrl, with
 * null as the second argument.
 */
package app.menu.ui;

import android.view.View;

/**
 * ラインに飛ぶリスナー
 */
public class LineClickListener implements View.OnClickListener {
    public final MenuListFragment fragment;

    public LineClickListener(MenuListFragment fragment) {
        this.fragment = fragment;
    }

    @Override public void onClick(View v) {
        // ハンドルするリスナー
        String url = "https://line.naver.jp/ti/p/%40artist";
        fragment.handleUrl(url, null);
    }
}
