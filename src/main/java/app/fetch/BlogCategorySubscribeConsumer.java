/*
 * Logs, under BlogPresenter's tag, that the combined load of posts and categories has started; it
 * changes no state and ignores its argument.
 */
package app.fetch;

import io.reactivex.functions.Consumer;
import log.core.Logger;

/**
 * Logs the start of a load of posts and categories.
 */
public final class BlogCategorySubscribeConsumer implements Consumer<Object> {
    public final BlogPresenter presenter;

    public BlogCategorySubscribeConsumer(BlogPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void accept(Object obj) {
        Logger.debug(BlogPresenter.TAG, "fetchBlogAndCategory onSubscribe()");
    }
}
