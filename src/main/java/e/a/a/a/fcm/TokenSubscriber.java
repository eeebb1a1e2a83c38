/*
 * Runs when the registration succeeds and stores the token it was constructed with, not data read
 * from the response, under "fcm_token" in PrefsStore. From API 23 it encrypts the token with AES
 * in CBC mode, using PrefsStore's key and IV, and stores the Base64 text; on older versions it
 * stores the plain token. Cipher errors propagate through the throws clause to RxJava.
 */
package e.a.a.a.fcm;

import android.content.Context;
import android.os.Build;
import android.util.Base64;

import java.nio.charset.StandardCharsets;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import app.crypto.PrefsStore;
import io.reactivex.functions.Consumer;
import jp.co.jalmevel.emtgapp.api.entities.RegistrationResponse;

/**
 * Stores the registered push token: AES encrypted and Base64 encoded on API 23 and up, as the
 * registrar reads it back.
 */
public final class TokenSubscriber implements Consumer<RegistrationResponse> {
    public final PrefsStore prefsStore;
    public final String token;
    public final Context context;

    public TokenSubscriber(PrefsStore prefsStore, String token, Context context) {
        this.prefsStore = prefsStore;
        this.token = token;
        this.context = context;
    }

    @Override
    public void accept(RegistrationResponse response) throws Exception {
        String stored = token;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // PKCS5 padding fills the UTF-8 bytes out to whole 16-byte blocks, so any token length
            // encrypts.
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(PrefsStore.aesKey, "AES"), new IvParameterSpec(PrefsStore.aesIv));
            // Base64.DEFAULT breaks lines every 76 characters and ends with a newline, so the
            // stored text contains line breaks.
            stored = Base64.encodeToString(cipher.doFinal(token.getBytes(StandardCharsets.UTF_8)), Base64.DEFAULT);
        }
        prefsStore.putString("fcm_token", stored);
    }
}
