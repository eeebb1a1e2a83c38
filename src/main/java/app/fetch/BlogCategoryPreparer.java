/*
 * Side-effect consumer run for each loaded blog page: it logs, at debug level, the sns uid it was
 * made with, and ignores the value it receives.
 */
package app.fetch;

import io.reactivex.functions.Consumer;
import log.core.Logger;

/**
 * Logs a loaded blog page for its list (a member's, or all members').
 */
public final class BlogCategoryPreparer implements Consumer<Object> {
    public final String snsUid;

    public BlogCategoryPreparer(String snsUid) {
        this.snsUid = snsUid;
    }

    @Override
    public final void accept(Object obj) {
        Logger.debug(BlogPresenter.TAG, "fetchBlog doOnNext() snsUid=" + snsUid);
    }
}
