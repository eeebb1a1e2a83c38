/*
 * Starts the main activity with a chosen app version and checks the update dialog the splash shows
 * once the version check has answered. An old version gets a blocking dialog that only sends the
 * user to the store. A newer but outdated one can go to the store or skip, and both choices lead
 * on to the main screen.
 */
package app.ui.home.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import app.ui.home.PageHost;
import jp.co.jalmevel.emtgapp.activities.MainActivity;
import jp.super_dragon.app.R;

@RunWith(RobolectricTestRunner.class)
public class MainFragmentTest {

    private static MainActivity startWithVersion(String versionName) {
        String packageName = RuntimeEnvironment.getApplication().getPackageName();
        // The version is changed on Robolectric's package info before the activity is created, so
        // the version check sends this value.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).getInternalMutablePackageInfo(packageName).versionName = versionName;
        ActivityController<MainActivity> start = Robolectric.buildActivity(MainActivity.class).create();
        // The splash holds from its first frame until the version check has answered, as a longer movie would.
        start.get().getSupportFragmentManager().registerFragmentLifecycleCallbacks(new FragmentManager.FragmentLifecycleCallbacks() {
            @Override
            public void onFragmentViewCreated(FragmentManager manager, Fragment fragment, View view, Bundle savedInstanceState) {
                if (fragment instanceof MainFragment) {
                    ((MainFragment) fragment).playerHolder.player.setPlayWhenReady(false);
                }
            }
        }, false);
        // The splash sits in the container only once the activity is resumed and visible, and by
        // then the callback above has paused its player.
        MainActivity activity = start.start().postCreate(null).resume().visible().get();
        MainFragment splash = (MainFragment) activity.getSupportFragmentManager().findFragmentById(R.id.container);
        // versionInfo set means the check has answered, and only then is playback resumed so the
        // dialog can follow.
        PageHost.waitFor(() -> splash.versionInfo != null);
        splash.playerHolder.player.setPlayWhenReady(true);
        PageHost.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        return activity;
    }

    private static String message(AlertDialog dialog) {
        // The dialog's text is read from the framework's standard message view.
        return ((TextView) dialog.findViewById(android.R.id.message)).getText().toString();
    }

    @Test
    public void forcedUpdateShowsTheBlockingDialog() {
        MainActivity activity = startWithVersion("0.8.0");
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("A new version is required. Please update the app.", message(dialog));
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // After the store opens, a new dialog is expected in place of the old one, so a forced
        // update never leaves the splash. No home pager is made and the video controls stay off.
        PageHost.waitFor(() -> ShadowDialog.getLatestDialog() != dialog && ShadowDialog.getLatestDialog().isShowing());
        assertEquals("https://store.example/app", shadowOf(activity).getNextStartedActivity().getDataString());
        assertNull(activity.homePagerFragment);
        assertFalse(((MainFragment) activity.getSupportFragmentManager().findFragmentById(R.id.container)).videoView.getUseController());
    }

    @Test
    public void newVersionOkOpensTheStoreAndCancelSkipsItBothGoOnToTheMainScreen() {
        // Each button gets a fresh activity from startWithVersion, so the two runs do not share
        // dialogs or started intents.
        for (int button : new int[]{DialogInterface.BUTTON_POSITIVE, DialogInterface.BUTTON_NEGATIVE}) {
            MainActivity activity = startWithVersion("0.9.5");
            AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
            assertEquals("A new version is available. Update now?", message(dialog));
            dialog.getButton(button).performClick();
            PageHost.waitFor(() -> activity.homePagerFragment != null && activity.homePagerFragment.binding != null);
            // Reaching the main screen builds the home pager with its ten sections for either
            // choice.
            assertEquals(10, activity.homePagerFragment.sections.size());
            Intent store = shadowOf(activity).getNextStartedActivity();
            // Only the positive button starts the store. After cancel no activity is started, so
            // the expected value is null.
            assertEquals(button == DialogInterface.BUTTON_POSITIVE ? "https://store.example/app" : null, store == null ? null : store.getDataString());
        }
    }
}
