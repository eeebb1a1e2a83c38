package app.fetch;

import java.util.Objects;

import app.common.ListenerHolder;
import log.core.Logger;
import io.reactivex.functions.Consumer;

public final class NewsListErrorConsumer implements Consumer<Object> {

    public final NewsListPresenter presenter;

    /**
     * Reports a generic error to the view, then hides its loading state. Skipped when no view is
     * attached.
     */
    @Override
    public final void accept(Object o) {
        NewsListPresenter presenter = this.presenter;
        Throwable err = (Throwable) o;
        Objects.requireNonNull(presenter);
        final String TAG = NewsListPresenter.TAG;
        Logger.error(TAG, "fetchNewsList onError,, err=" + err.toString());
        if (presenter.view != null) {
            ListenerHolder.ErrorResponse error = ListenerHolder.createErrorResponse();
            presenter.view.onNewsLoaded(error);
            presenter.view.onVisibilityChanged(false);
        }
    }

    public NewsListErrorConsumer(NewsListPresenter newsListPresenter) {
        this.presenter = newsListPresenter;
    }
}
