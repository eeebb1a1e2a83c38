/*
 * An Action that writes one debug line under BlogPresenter's tag when the blog list stream
 * completes; nothing else happens.
 */
package app.fetch;

import io.reactivex.functions.Action;
import log.core.Logger;

/**
 * Logs the end of a blog load.
 */
public final class BlogListCompleteAction implements Action {
    public final BlogPresenter presenter;

    public BlogListCompleteAction(BlogPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void run() {
        Logger.debug(BlogPresenter.TAG, "fetchBlogList onCompleted()");
    }
}
