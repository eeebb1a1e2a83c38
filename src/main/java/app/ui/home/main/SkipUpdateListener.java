/*
 * The skip button of the new-version dialog calls MainFragment.proceed, which hands over to
 * MainActivity.onSplashFinished without opening the store page.
 */
package app.ui.home.main;

import android.content.DialogInterface;

/**
 * Skipping the new version goes on to the main screen.
 */
public class SkipUpdateListener implements DialogInterface.OnClickListener {
    public final MainFragment fragment;

    public SkipUpdateListener(MainFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        fragment.proceed();
    }
}
