/*
 * RxJava error consumer for the registration: it logs the throwable through Timber, then
 * overwrites the "fcm_token" preference that TokenSubscriber writes on success.
 */
package e.a.a.a.fcm;

import app.crypto.PrefsStore;
import io.reactivex.functions.Consumer;
import timber.log.Timber;

/**
 * A failed registration clears the stored token, so the next start sends it again.
 */
public final class ErrorSubscriber implements Consumer<Throwable> {
    public final PrefsStore prefsStore;

    public ErrorSubscriber(PrefsStore prefsStore) {
        this.prefsStore = prefsStore;
    }

    @Override
    public void accept(Throwable throwable) {
        Timber.e(throwable);
        prefsStore.putString("fcm_token", "");
    }
}
