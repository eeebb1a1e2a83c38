package app.fetch;

import app.blog.whitelist.WhiteListFragment;
import app.error.ErrorHelper;
import app.mvp.view.WhiteListView;
import c.a.a.a.a_2;
import d.a.a0.f_2;

/**
 * Logs a white list failure and shows the default error on the attached view, which must be a
 * WhiteListFragment.
 */
public final class WhiteListErrorConsumer implements f_2 {

    public final WhiteListPresenter owner;

    public WhiteListErrorConsumer(WhiteListPresenter whiteListPresenter) {
        this.owner = whiteListPresenter;
    }

    @Override
    public final void a(Object obj) {
        Throwable throwable = (Throwable) obj;
        g.a.a_2.b(WhiteListPresenter.TAG, a_2.d(throwable, a_2.f("fetchWhiteList onError,, err=")));
        WhiteListView view = owner.view;
        if (view != null) {
            ErrorHelper.ErrorInfo error = ErrorHelper.defaultError();
            ((WhiteListFragment) view).showError(error);
        }
    }
}
