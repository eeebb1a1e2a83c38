package app.fetch;

import app.blog.ui.HomeFragment;
import app.mvp.view.TopListView;
import io.reactivex.functions.Action;
import timber.log.Timber;

/**
 * Logs completion of the top list fetch. No view state changes here.
 */
public final class TopListCompleteAction implements Action {

    public final HomePresenter owner;

    public TopListCompleteAction(HomePresenter homePresenter) {
        this.owner = homePresenter;
    }

    @Override
    public final void run() {
        Timber.tag(HomePresenter.TAG).d("fetchTopList onCompleted()");
        TopListView view = owner.view;
        if (view != null) {
            HomeFragment fragment = (HomeFragment) view;
        }
    }
}
