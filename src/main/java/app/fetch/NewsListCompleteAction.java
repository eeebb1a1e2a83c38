/*
 * Completion handler for the news list fetch. It logs, then sends onVisibilityChanged(false) to
 * the attached NewsCallback, closing the true that the subscribe handler sent.
 */
package app.fetch;

import io.reactivex.functions.Action;

import app.callback.NewsCallback;
import log.core.Logger;

public final class NewsListCompleteAction implements Action {
    public final NewsListPresenter presenter;

    @Override
    public final void run() {
        Logger.debug(NewsListPresenter.TAG, "fetchNewsList onCompleted()");
        NewsCallback newsCallback = presenter.view;
        if (newsCallback != null) {
            newsCallback.onVisibilityChanged(false);
        }
    }

    public NewsListCompleteAction(NewsListPresenter presenter) {
        this.presenter = presenter;
    }
}
