/*
 * Logs each whitelist response through Timber; WhiteListPresenter passes the shared INSTANCE to
 * doOnNext, so no new object is made per load.
 */
package app.fetch;

import io.reactivex.functions.Consumer;
import timber.log.Timber;

/**
 * Stateless, so one shared INSTANCE serves every subscription. It only logs.
 */
public final class WhiteListDoOnNextConsumer implements Consumer<Object> {

    public static final WhiteListDoOnNextConsumer INSTANCE = new WhiteListDoOnNextConsumer();

    @Override
    public final void accept(Object obj) {
        Timber.d("fetchWhiteList doOnNext()");
    }
}
