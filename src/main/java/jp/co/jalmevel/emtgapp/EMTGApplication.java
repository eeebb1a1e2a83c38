package jp.co.jalmevel.emtgapp;

import android.app.Application;
import android.content.SharedPreferences;
import android.provider.Settings;

import app.api.ApiEnvironment;
import app.crypto.ApiHolder;

import java.util.UUID;

/**
 * The app's Application, named in the manifest: hands out the one ApiHolder and sets the device
 * header values.
 */
public class EMTGApplication extends Application {
    private ApiHolder apiHolder;

    @Override
    public void onCreate() {
        super.onCreate();
        String androidId = Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID);
        ApiEnvironment.instance.clientId = androidId == null ? "" : androidId;
        SharedPreferences prefs = getSharedPreferences("device", MODE_PRIVATE);
        if (!prefs.contains("uid")) {
            prefs.edit().putString("uid", UUID.randomUUID().toString()).apply();
        }
        ApiEnvironment.instance.clientToken = prefs.getString("uid", "");
        apiHolder = ApiHolder.fromSettings();
    }

    public ApiHolder getApiHolder() {
        return apiHolder;
    }
}
