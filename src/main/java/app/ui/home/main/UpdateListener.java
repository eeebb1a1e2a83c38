/*
 * Opens versionInfo's store URL outside the app and then proceeds at once; if opening throws,
 * proceed is not reached.
 */
package app.ui.home.main;

import android.content.DialogInterface;

/**
 * The new version's OK: opens the store page; the update is not forced, so the main screen follows.
 */
public class UpdateListener implements DialogInterface.OnClickListener {
    public final MainFragment fragment;

    public UpdateListener(MainFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        fragment.openStorePage();
        fragment.proceed();
    }
}
