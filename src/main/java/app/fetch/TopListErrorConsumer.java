/*
 * Error callback for the top-list fetch: logs the throwable, then, if the presenter still has a
 * view, shows placeholders built from an error response. The view is cast to HomeFragment, so any
 * other TopListView implementation throws ClassCastException here.
 */
package app.fetch;

import app.blog.ui.HomeFragment;
import app.common.ListenerHolder;
import app.mvp.view.TopListView;
import io.reactivex.functions.Consumer;
import timber.log.Timber;

public final class TopListErrorConsumer implements Consumer<Object> {

    public final HomePresenter owner;

    public TopListErrorConsumer(HomePresenter homePresenter) {
        this.owner = homePresenter;
    }

    @Override
    public final void accept(Object obj) {
        Throwable throwable = (Throwable) obj;
        Timber.tag(HomePresenter.TAG).e("fetchTopList onError,, err=" + throwable);
        TopListView view = owner.view;
        if (view != null) {
            ((HomeFragment) view).showPlaceholders(ListenerHolder.createErrorResponse());
        }
    }
}
