/*
 * Subscription hook for the blog list fetch. It logs, then requires presenter.view to be a
 * non-null BlogListFragment, so subscribing with no view attached throws NullPointerException; the
 * subscription object is ignored.
 */
package app.fetch;

import java.util.Objects;

import app.blog.ui.BlogListFragment;
import log.core.Logger;
import io.reactivex.functions.Consumer;

public final class BlogListSubscribeConsumer implements Consumer<Object> {

    public final BlogPresenter presenter;

    @Override
    public final void accept(Object subscription) {
        Logger.debug(BlogPresenter.TAG, "fetchBlogList onSubscribe()");
        Objects.requireNonNull((BlogListFragment) presenter.view);
    }

    public BlogListSubscribeConsumer(BlogPresenter presenter) {
        this.presenter = presenter;
    }
}
