/*
 * Error handler for the blog list fetch. It logs the throwable and, when a view is attached, shows
 * placeholder items built from the shared error response, unlike the null argument the next
 * handlers pass for an empty result.
 */
package app.fetch;

import app.callback.ViewCallback;
import app.common.ListenerHolder;
import app.blog.ui.BlogListFragment;
import log.core.Logger;
import io.reactivex.functions.Consumer;

public final class BlogListErrorConsumer implements Consumer<Object> {

    public final BlogPresenter presenter;

    @Override
    public final void accept(Object o) {
        Throwable err = (Throwable) o;
        Logger.error(BlogPresenter.TAG, "fetchBlogList onError,, err=" + err.toString());
        ViewCallback view = presenter.view;
        if (view != null) {
            ((BlogListFragment) view).showPlaceholderItems(ListenerHolder.createErrorResponse());
        }
    }

    public BlogListErrorConsumer(BlogPresenter presenter) {
        this.presenter = presenter;
    }
}
