/*
 * Subscription hook for the news fetch that logs and sends onVisibilityChanged(true);
 * presenter.view must be set before subscribing, because it is called without a null check.
 */
package app.fetch;

import log.core.Logger;
import io.reactivex.functions.Consumer;

public final class NewsListSubscribeConsumer implements Consumer<Object> {

    public final NewsListPresenter presenter;

    @Override
    public final void accept(Object subscription) {
        Logger.debug(NewsListPresenter.TAG, "fetchNewsList onSubscribe()");
        presenter.view.onVisibilityChanged(true);
    }

    public NewsListSubscribeConsumer(NewsListPresenter presenter) {
        this.presenter = presenter;
    }
}
