package e.a.a.a.fcm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;

import android.content.Context;

import com.google.firebase.iid.FirebaseInstanceId;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import jp.co.jalmevel.emtgapp.TestEMTGApplication;

@RunWith(RobolectricTestRunner.class)
public class FcmTokenRegistrarTest {
    @Test
    public void firstStartRegistersEncryptedTokenAndSecondSendsNothing() throws Exception {
        TestEMTGApplication app = (TestEMTGApplication) RuntimeEnvironment.getApplication();
        String token = FirebaseInstanceId.getInstance().getToken();
        int sent = waitForStoredToken(app);
        assertEquals(token, TestEMTGApplication.server.registrations.get(sent - 1).get("registration_id"));
        String stored = app.getSharedPreferences("push_prefs", Context.MODE_PRIVATE).getString("fcm_token", "");
        assertFalse(stored.isEmpty());
        assertNotEquals(token, stored);
        assertFalse(stored.contains(token));

        app.onCreate();
        Thread.sleep(300);
        ShadowLooper.idleMainLooper();
        assertEquals(sent, TestEMTGApplication.server.registrations.size());
    }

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
