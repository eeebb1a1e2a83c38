package app.fetch;

import java.util.Objects;

import app.common.ListenerHolder;
import log.core.Logger;

public final class NewsListErrorConsumer implements d.a.a0.f_2 {

    public final NewsListPresenter presenter;

    /**
     * Reports a generic error to the view, then hides its loading state. Skipped when no view is
     * attached.
     */
    @Override
    public final void a(Object o) {
        NewsListPresenter presenter = this.presenter;
        Throwable err = (Throwable) o;
        Objects.requireNonNull(presenter);
        final String TAG = NewsListPresenter.TAG;
        Logger.error(TAG, "fetchNewsList onError,, err=" + err.toString());
        if (presenter.view != null) {
            ListenerHolder.ErrorResponse error = ListenerHolder.createError();
            presenter.view.onNewsLoaded(error);
            presenter.view.onVisibilityChanged(false);
        }
    }

    public NewsListErrorConsumer(NewsListPresenter newsListPresenter) {
        this.presenter = newsListPresenter;
    }
}
