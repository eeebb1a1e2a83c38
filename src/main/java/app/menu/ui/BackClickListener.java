/*
 * Forwards a click to onBackPressed of the activity hosting the given QrScanFragment, so it acts
 * like the back key.
 */
package app.menu.ui;

import android.view.View;

/**
 * 前の画面に戻るリスナー
 */
public final class BackClickListener implements View.OnClickListener {
    public final QrScanFragment fragment;

    public BackClickListener(QrScanFragment fragment) {
        this.fragment = fragment;
    }

    @Override public final void onClick(View v) {
        // 戻るリスナー
        fragment.getActivity().onBackPressed();
    }
}
