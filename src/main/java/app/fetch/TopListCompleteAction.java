package app.fetch;

import app.blog.ui.HomeFragment;
import app.mvp.view.TopListView;
import d.a.a0.a_2;

/**
 * Logs completion of the top list fetch. No view state changes here.
 */
public final class TopListCompleteAction implements a_2 {

    public final HomePresenter owner;

    public TopListCompleteAction(HomePresenter homePresenter) {
        this.owner = homePresenter;
    }

    @Override
    public final void run() {
        g.a.a_2.a(HomePresenter.TAG, "fetchTopList onCompleted()");
        TopListView view = owner.view;
        if (view != null) {
            HomeFragment fragment = (HomeFragment) view;
        }
    }
}
