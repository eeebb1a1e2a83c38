package app.fetch;

import io.reactivex.functions.Action;

import java.util.Objects;

import app.callback.ViewCallback;
import app.blog.ui.BlogListFragment;
import log.core.Logger;

public final class BlogCategoryCompleteAction implements Action {

    public final BlogPresenter presenter;

    /**
     * Only logs. The cast throws ClassCastException if the attached view isn't a BlogListFragment.
     */
    @Override
    public final void run() {
        BlogPresenter presenter = this.presenter;
        Objects.requireNonNull(presenter);
        final String TAG = BlogPresenter.TAG;
        Logger.debug(TAG, "fetchBlogAndCategory onCompleted()");
        ViewCallback view = presenter.view;
        if (view != null) {
            BlogListFragment fragment = (BlogListFragment) view;
        }
    }

    public BlogCategoryCompleteAction(BlogPresenter blogPresenter) {
        this.presenter = blogPresenter;
    }
}
