/*
 * Flips the scan fragment's torchEnabled field and passes the new value to setTorchEnabled, so
 * false becomes true and is sent as true.
 */
package app.menu.ui;

import android.view.View;

/**
 * 点灯・消灯を切り替えるリスナー
 */
public final class ToggleClickListener implements View.OnClickListener {
    public final QrScanFragment fragment;

    public ToggleClickListener(QrScanFragment fragment) {
        this.fragment = fragment;
    }

    @Override public final void onClick(View v) {
        // トグルリスナー
        fragment.setTorchEnabled(fragment.torchEnabled ^= true);
    }
}
