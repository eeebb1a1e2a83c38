/*
 * RxJava error consumer for the blog and category load. It logs the error under BlogPresenter's
 * tag and, when the presenter still has a view, asks that view to show its placeholder rows with a
 * new error marker.
 */
package app.fetch;

import app.blog.ui.BlogListFragment;
import app.common.ListenerHolder;
import io.reactivex.functions.Consumer;
import log.core.Logger;

/**
 * A failed load of posts and categories: the BLOG page shows its placeholder rows.
 */
public final class BlogCategoryErrorConsumer implements Consumer<Object> {
    public final BlogPresenter presenter;

    public BlogCategoryErrorConsumer(BlogPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void accept(Object obj) {
        Logger.error(BlogPresenter.TAG, "fetchBlogAndCategory onError,, err=" + obj);
        // A null view skips the placeholder step; a non-null view is cast to BlogListFragment, so
        // it must be one.
        if (presenter.view != null) {
            ((BlogListFragment) presenter.view).showPlaceholderItems(ListenerHolder.createErrorResponse());
        }
    }
}
