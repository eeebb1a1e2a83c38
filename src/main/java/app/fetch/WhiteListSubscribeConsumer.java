/*
 * Stateless subscription callback for the white-list fetch that only logs; the shared INSTANCE
 * lets one object serve every subscription.
 */
package app.fetch;

import io.reactivex.functions.Consumer;
import timber.log.Timber;

public final class WhiteListSubscribeConsumer implements Consumer<Object> {

    public static final WhiteListSubscribeConsumer INSTANCE = new WhiteListSubscribeConsumer();

    @Override
    public final void accept(Object obj) {
        Timber.tag(WhiteListPresenter.TAG).d("fetchWhiteList onSubscribe()");
    }
}
