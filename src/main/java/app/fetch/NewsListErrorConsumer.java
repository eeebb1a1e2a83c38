/*
 * Error handler for the news list fetch. It logs the throwable and, when a view is attached,
 * passes the shared error response to onNewsLoaded and then sends onVisibilityChanged(false), in
 * that order.
 */
package app.fetch;

import app.common.ListenerHolder;
import log.core.Logger;
import io.reactivex.functions.Consumer;

public final class NewsListErrorConsumer implements Consumer<Object> {

    public final NewsListPresenter presenter;

    @Override
    public final void accept(Object o) {
        Throwable err = (Throwable) o;
        Logger.error(NewsListPresenter.TAG, "fetchNewsList onError,, err=" + err.toString());
        if (presenter.view != null) {
            presenter.view.onNewsLoaded(ListenerHolder.createErrorResponse());
            presenter.view.onVisibilityChanged(false);
        }
    }

    public NewsListErrorConsumer(NewsListPresenter presenter) {
        this.presenter = presenter;
    }
}
