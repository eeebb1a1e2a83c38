package app.fetch;

import app.error.ErrorHelper;
import app.mvp.view.WhiteListView;
import app.ui.browser.BrowserFragment;
import io.reactivex.functions.Consumer;
import timber.log.Timber;

/**
 * Logs a white list failure and shows the default error on the attached view, which must be a
 * BrowserFragment.
 */
public final class WhiteListErrorConsumer implements Consumer<Object> {

    public final WhiteListPresenter owner;

    public WhiteListErrorConsumer(WhiteListPresenter whiteListPresenter) {
        this.owner = whiteListPresenter;
    }

    @Override
    public final void accept(Object obj) {
        Throwable throwable = (Throwable) obj;
        Timber.tag(WhiteListPresenter.TAG).e("fetchWhiteList onError,, err=" + throwable);
        WhiteListView view = owner.view;
        if (view != null) {
            ErrorHelper.ErrorInfo error = ErrorHelper.defaultError();
            ((BrowserFragment) view).showError(error);
        }
    }
}
