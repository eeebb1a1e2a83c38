/*
 * Subscription callback for the top-list fetch that only writes a debug log under the home
 * presenter's tag; the stored presenter is never read.
 */
package app.fetch;

import io.reactivex.functions.Consumer;
import timber.log.Timber;

public final class TopListSubscribeConsumer implements Consumer<Object> {

    public final HomePresenter owner;

    public TopListSubscribeConsumer(HomePresenter homePresenter) {
        this.owner = homePresenter;
    }

    @Override
    public final void accept(Object obj) {
        Timber.tag(HomePresenter.TAG).d("fetchTopList onSubscribe()");
    }
}
