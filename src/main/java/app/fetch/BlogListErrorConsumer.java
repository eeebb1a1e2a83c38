package app.fetch;

import java.util.Objects;

import app.callback.ViewCallback;
import app.common.ListenerHolder;
import app.blog.ui.BlogListFragment;
import log.core.Logger;
import io.reactivex.functions.Consumer;

public final class BlogListErrorConsumer implements Consumer<Object> {

    public final BlogPresenter presenter;

    /**
     * Logs the error and shows placeholder items built from a generic error response. With no view
     * attached, only the log happens. The view must be a BlogListFragment.
     */
    @Override
    public final void accept(Object o) {
        BlogPresenter presenter = this.presenter;
        Throwable err = (Throwable) o;
        Objects.requireNonNull(presenter);
        final String TAG = BlogPresenter.TAG;
        Logger.error(TAG, "fetchBlogList onError,, err=" + err.toString());
        ViewCallback view = presenter.view;
        if (view != null) {
            ListenerHolder.ErrorResponse errorResponse = ListenerHolder.createErrorResponse();
            ((BlogListFragment) view).showPlaceholderItems(errorResponse);
            Objects.requireNonNull((BlogListFragment) presenter.view);
        }
    }

    public BlogListErrorConsumer(BlogPresenter blogPresenter) {
        this.presenter = blogPresenter;
    }
}
