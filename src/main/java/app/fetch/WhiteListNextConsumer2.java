package app.fetch;

import io.reactivex.functions.Consumer;
import timber.log.Timber;

/**
 * Stateless, so one shared INSTANCE serves every subscription. It only logs.
 */
public final class WhiteListNextConsumer2 implements Consumer<Object> {

    public static final WhiteListNextConsumer2 INSTANCE = new WhiteListNextConsumer2();

    @Override
    public final void accept(Object obj) {
        Timber.d("fetchWhiteList doOnNext()");
    }
}
