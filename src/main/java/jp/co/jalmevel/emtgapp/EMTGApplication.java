/*
 * Sets up process-wide state at launch: it fills the ApiEnvironment client id and token, builds
 * the single ApiHolder, installs the KeystoreCipher instance and registers the push token with
 * that holder. It also counts started activities so that listener hears when the app first becomes
 * visible and when its last activity stops.
 */
package jp.co.jalmevel.emtgapp;

import android.app.Activity;
import android.app.Application;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.provider.Settings;

import app.api.ApiEnvironment;
import app.crypto.ApiHolder;
import app.crypto.KeystoreCipher;
import e.a.a.a.fcm.FcmTokenRegistrar;

import java.util.UUID;

/**
 * The app's Application, named in the manifest: hands out the one ApiHolder, sets the device
 * header values, makes the key store's cipher and registers the push token.
 */
public class EMTGApplication extends Application {
    /**
     * Set in onCreate and returned by getApiHolder; it is null until onCreate has run.
     */
    private ApiHolder apiHolder;
    /** Told when the app comes to the foreground or leaves it. */
    public AppListener listener;
    /**
     * Number of activities between onStart and onStop; only ForegroundTracker changes it.
     */
    private int startedActivities;

    /** Listens for the app coming to the foreground or leaving it. */
    public interface AppListener {
        void onForegroundChanged(boolean visible);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        String androidId = Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID);
        // Settings.Secure can return null, which becomes an empty string here.
        ApiEnvironment.instance.clientId = androidId == null ? "" : androidId;
        SharedPreferences prefs = getSharedPreferences("device", MODE_PRIVATE);
        // The uid is generated only on first launch and then kept in preferences, so clientToken
        // stays the same across launches until app data is cleared.
        if (!prefs.contains("uid")) {
            prefs.edit().putString("uid", UUID.randomUUID().toString()).apply();
        }
        // apply writes to disk later but updates the in-memory preferences at once, so this read
        // sees the uid stored just above.
        ApiEnvironment.instance.clientToken = prefs.getString("uid", "");
        apiHolder = ApiHolder.fromSettings();
        KeystoreCipher.instance = new KeystoreCipher(this);
        // The registrar gets the same holder that getApiHolder hands out.
        new FcmTokenRegistrar().register(this, apiHolder);
        registerActivityLifecycleCallbacks(new ForegroundTracker());
    }

    /** Counts the started activities: the first to start brings the app to the foreground. */
    private final class ForegroundTracker implements ActivityLifecycleCallbacks {
        @Override
        public void onActivityStarted(Activity activity) {
            // The old value is compared before the increment, so only the move from 0 to 1 reports
            // visible. A switch from A to B starts B before A stops (1 to 2, then back to 1), so
            // no change is reported.
            if (startedActivities++ == 0 && listener != null) {
                listener.onForegroundChanged(true);
            }
        }

        @Override
        public void onActivityStopped(Activity activity) {
            // The decrement happens first, so reaching 0 reports hidden. With a null listener the
            // count still changes and the event is dropped.
            if (--startedActivities == 0 && listener != null) {
                listener.onForegroundChanged(false);
            }
        }

        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        }

        @Override
        public void onActivityResumed(Activity activity) {
        }

        @Override
        public void onActivityPaused(Activity activity) {
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
        }
    }

    public ApiHolder getApiHolder() {
        return apiHolder;
    }
}
