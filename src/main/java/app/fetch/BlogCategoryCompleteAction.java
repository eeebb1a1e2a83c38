/*
 * Completion handler for the combined blog and category fetch; it writes its log line under
 * BlogPresenter's tag and touches no view.
 */
package app.fetch;

import io.reactivex.functions.Action;

import log.core.Logger;

public final class BlogCategoryCompleteAction implements Action {

    public final BlogPresenter presenter;

    /**
     * Only logs.
     */
    @Override
    public final void run() {
        Logger.debug(BlogPresenter.TAG, "fetchBlogAndCategory onCompleted()");
    }

    public BlogCategoryCompleteAction(BlogPresenter presenter) {
        this.presenter = presenter;
    }
}
