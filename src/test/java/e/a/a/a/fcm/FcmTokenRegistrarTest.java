/*
 * Tests push-token registration and key storage under Robolectric, with TestEMTGApplication as the
 * app and its ApiServer recording registrations. The first test waits until the app has stored a
 * token. It checks that the server received that token as it is, while the preferences hold a
 * value that neither equals nor contains it, then runs onCreate again and expects no new
 * registration. The second test wraps a key with one KeystoreCipher, writes it into the
 * emtgsuperdragon_crypt preferences, and expects a new KeystoreCipher to hold the same bytes.
 */
package e.a.a.a.fcm;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;

import android.content.Context;
import android.util.Base64;

import com.google.firebase.iid.FirebaseInstanceId;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import app.crypto.KeystoreCipher;
import jp.co.jalmevel.emtgapp.TestEMTGApplication;

@RunWith(RobolectricTestRunner.class)
public class FcmTokenRegistrarTest {
    @Test
    public void firstStartRegistersEncryptedTokenAndSecondSendsNothing() throws Exception {
        TestEMTGApplication app = (TestEMTGApplication) RuntimeEnvironment.getApplication();
        String token = FirebaseInstanceId.getInstance().getToken();
        // The registration count at the moment the token shows up is the baseline: entry sent - 1
        // is the last one sent, and the second start must not add to it.
        int sent = waitForStoredToken(app);
        assertEquals(token, TestEMTGApplication.server.registrations.get(sent - 1).get("registration_id"));
        String stored = app.getSharedPreferences("push_prefs", Context.MODE_PRIVATE).getString("fcm_token", "");
        assertFalse(stored.isEmpty());
        assertNotEquals(token, stored);
        assertFalse(stored.contains(token));

        app.onCreate();
        // The sleep and the looper run give a second registration, if one were sent, time to
        // arrive before the count is compared.
        Thread.sleep(300);
        ShadowLooper.idleMainLooper();
        assertEquals(sent, TestEMTGApplication.server.registrations.size());
    }

    @Test
    public void keyWrappedBeforeASystemUpgradeStillOpensAfterIt() {
        Context app = RuntimeEnvironment.getApplication();
        KeystoreCipher cipher = new KeystoreCipher(app);
        cipher.prepareKeys(app);
        byte[] key = "sixteen byte key".getBytes();
        String wrapped = Base64.encodeToString(cipher.encryptKey(app, "emtgsuperdragon", key), 0);
        app.getSharedPreferences("emtgsuperdragon_crypt", 0).edit().clear().putString("default-keystore", wrapped).commit();
        assertArrayEquals(key, new KeystoreCipher(app).encryptedKey);
    }

    /**
     * Runs the main looper and then sleeps 50 ms, up to 100 times (about five seconds), so both
     * posted work and other threads can progress; it returns the registration count once fcm_token
     * is non-empty, and fails otherwise.
     */
    private static int waitForStoredToken(TestEMTGApplication app) throws InterruptedException {
        for (int i = 0; i < 100; i++) {
            ShadowLooper.idleMainLooper();
            if (!app.getSharedPreferences("push_prefs", Context.MODE_PRIVATE).getString("fcm_token", "").isEmpty()) {
                return TestEMTGApplication.server.registrations.size();
            }
            Thread.sleep(50);
        }
        throw new AssertionError("token not stored");
    }
}
