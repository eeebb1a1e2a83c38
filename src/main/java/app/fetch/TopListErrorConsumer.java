package app.fetch;

import app.blog.ui.HomeFragment;
import app.error.ErrorHelper;
import app.mvp.view.TopListView;
import c.a.a.a.a_2;
import d.a.a0.f_2;

/**
 * Logs a top list failure with its throwable and shows the default error. The attached view must
 * be a HomeFragment, and nothing is shown without a view.
 */
public final class TopListErrorConsumer implements f_2 {

    public final HomePresenter owner;

    public TopListErrorConsumer(HomePresenter homePresenter) {
        this.owner = homePresenter;
    }

    @Override
    public final void a(Object obj) {
        Throwable throwable = (Throwable) obj;
        g.a.a_2.b(HomePresenter.TAG, a_2.d(throwable, a_2.f("fetchTopList onError,, err=")));
        TopListView view = owner.view;
        if (view != null) {
            ErrorHelper.ErrorInfo error = ErrorHelper.defaultError();
            ((HomeFragment) view).showError(error);
        }
    }
}
