/*
 * One shared instance serves as the RxJava completion Action; its run writes only a Timber debug
 * line.
 */
package e.a.a.a.fcm;

import io.reactivex.functions.Action;
import timber.log.Timber;

/**
 * Logs the end of a push registration.
 */
public final class CompleteAction implements Action {
    public static final CompleteAction INSTANCE = new CompleteAction();

    @Override
    public void run() {
        Timber.d("fcm device token registered");
    }
}
