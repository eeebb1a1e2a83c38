/*
 * Opens the private "push_prefs" preferences on each construction. It then sets the static aesKey
 * from KeystoreCipher's instance when one exists, and aesIv from the stored IV, creating and
 * saving a random 16-byte IV the first time. Because key and IV are static, the latest
 * construction sets them for every user of the class.
 */
package app.crypto;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;

import androidx.core.app.NotificationManagerCompat;

import java.security.SecureRandom;

/**
 * The push preferences: the stored push token, the "push notification incoming" flag, and the
 * AES key and IV the token is stored under. The key is KeystoreCipher's; the IV is made once for
 * this install.
 */
public class PrefsStore {
    public static byte[] aesKey;
    public static byte[] aesIv;
    public final SharedPreferences preferences;

    public PrefsStore(Context context) {
        preferences = context.getSharedPreferences("push_prefs", Context.MODE_PRIVATE);
        // With no KeystoreCipher instance, aesKey keeps its previous value, or stays null if it
        // was never set.
        if (KeystoreCipher.instance != null) {
            aesKey = KeystoreCipher.instance.encryptedKey;
        }
        if (!preferences.contains("aes_iv")) {
            byte[] iv = new byte[16];
            new SecureRandom().nextBytes(iv);
            // NO_WRAP keeps the Base64 text on one line, matching the flag used to decode it
            // below.
            putString("aes_iv", Base64.encodeToString(iv, Base64.NO_WRAP));
        }
        // apply writes to disk later, but the in-memory preferences change at once, so the IV
        // saved just above is read back here.
        aesIv = Base64.decode(preferences.getString("aes_iv", ""), Base64.NO_WRAP);
    }

    public void putString(String key, String value) {
        preferences.edit().putString(key, value).apply();
    }

    public void setNotified(boolean notified) {
        preferences.edit().putBoolean("push_notification_incoming", notified).apply();
    }

    /** Clears the app's notifications, and with them its badge. */
    public static void clearBadge(Context context) {
        // cancelAll removes every notification this app has posted, not only push ones.
        NotificationManagerCompat.from(context).cancelAll();
    }
}
