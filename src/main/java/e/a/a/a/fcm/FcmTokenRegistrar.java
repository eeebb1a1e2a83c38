/*
 * Fetches the current Firebase token and sends it to the server through apiHolder.api unless it
 * equals the token already kept in PrefsStore under fcm_token. From API level M the stored value
 * is Base64 text of AES/CBC ciphertext, decrypted with PrefsStore's key and IV before the
 * comparison; below M it is compared as stored. The request is subscribed on the io scheduler, and
 * its outcome is observed on the main thread by TokenSubscriber, ErrorSubscriber and
 * CompleteAction.
 */
package e.a.a.a.fcm;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.util.Base64;

import app.crypto.ApiHolder;
import app.crypto.PrefsStore;
import app.api.ApiEnvironment;

import com.google.firebase.iid.FirebaseInstanceId;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;
import timber.log.Timber;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

public class FcmTokenRegistrar {
    public static final int DEFAULT_FLAG = 0;

    public void register(Context context, final ApiHolder apiHolder) {
        final PrefsStore prefsStore = new PrefsStore(context);
        String token;
        try {
            // Any throwable aborts registration. It is logged through Timber and
            // nothing is stored.
            token = FirebaseInstanceId.getInstance().getToken();
        } catch (Throwable throwable) {
            Timber.e(throwable);
            return;
        }

        // An empty or null token overwrites the stored value with an empty string and sends
        // nothing.
        if (TextUtils.isEmpty(token)) {
            prefsStore.putString("fcm_token", "");
            return;
        }

        Timber.d("fcm device token received");
        // if the same token is registered, don't send the token to the server

        String storedToken = "";
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // the stored token is AES encrypted and Base64 encoded
            if (prefsStore.preferences.contains("fcm_token")) {
                String stored = prefsStore.preferences.getString("fcm_token", "");
                if (!TextUtils.isEmpty(stored)) {
                    byte[] encrypted = Base64.decode(stored, Base64.DEFAULT);
                    try {
                        SecretKeySpec keySpec = new SecretKeySpec(PrefsStore.aesKey, "AES");
                        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
                        byte[] iv = PrefsStore.aesIv;
                        // With no IV the exception is caught below, storedToken stays "", and the
                        // token is re-sent.
                        if (iv == null) {
                            throw new IllegalStateException("Uninitialized IV.");
                        }
                        cipher.init(Cipher.DECRYPT_MODE, keySpec, new IvParameterSpec(iv));
                        // Any other decryption failure, such as bad padding, is caught the same
                        // way, so the token is sent again.
                        byte[] decrypted = cipher.doFinal(encrypted);
                        storedToken = new String(decrypted, "UTF-8");
                    } catch (Exception e) {
                    }
                }
            }
        } else {
            // Below M the stored value is read as plain text, defaulting to an empty string.
            storedToken = prefsStore.preferences.getString("fcm_token", "");
        }

        // The fresh token is non-empty here, so an empty storedToken never matches and always
        // leads to a send.
        if (token.equals(storedToken)) {
            Timber.d("same fcm device token, don't send token to the server");
            return;
        }

        // Arguments are positional; the client id and client token come from ApiEnvironment, and
        // the fresh token is second to last.
        apiHolder.api.getRegistrationResponse(
                "1.0.13"
                , ApiEnvironment.instance.clientId
                , ApiEnvironment.instance.clientToken
                , ""
                , "180"
                , "250"
                , "gcm"
                , token
                , "json")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new TokenSubscriber(prefsStore, token, context), new ErrorSubscriber(prefsStore),
                        CompleteAction.INSTANCE);
    }
}
