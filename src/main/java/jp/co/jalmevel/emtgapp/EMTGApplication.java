package jp.co.jalmevel.emtgapp;

import android.app.Application;
import android.content.SharedPreferences;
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
        KeystoreCipher.instance = new KeystoreCipher(this);
        new FcmTokenRegistrar().register(this, apiHolder);
    }

    public ApiHolder getApiHolder() {
        return apiHolder;
    }
}
