/*
 * Click handler that passes a fixed streaming page address to the menu fragment's handleUrl, with
 * null as the second argument.
 */
package app.menu.ui;

import android.view.View;

public class StreamingClickListener implements View.OnClickListener {
    public final MenuListFragment fragment;

    public StreamingClickListener(MenuListFragment fragment) {
        this.fragment = fragment;
    }

    @Override public void onClick(View v) {
        // ハンドルするリスナー
        String url = "https://app.artist.example/feature/streaming";
        fragment.handleUrl(url, null);
    }
}
