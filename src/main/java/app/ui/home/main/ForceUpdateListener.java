/*
 * Tapping the forced-update button opens versionInfo's store URL, then shows the same dialog again
 * with this listener, so every tap repeats the same two steps.
 */
package app.ui.home.main;

import android.content.DialogInterface;

/**
 * The forced update's button: opens the store page and keeps the user at the update dialog.
 */
public class ForceUpdateListener implements DialogInterface.OnClickListener {
    public final MainFragment fragment;

    public ForceUpdateListener(MainFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        fragment.openStorePage();
        fragment.showDialog(jp.super_dragon.app.R.string.dialog_message_major_version, jp.super_dragon.app.R.string.ok, this);
    }
}
