/*
 * When the Q&A load completes, logs under QaPresenter's tag and lets the attached QaListFragment,
 * if any, finish its loading state.
 */
package app.fetch;

import app.blog.ui.QaListFragment;
import io.reactivex.functions.Action;
import log.core.Logger;

/**
 * The load is over: the Q&A page leaves its loading state.
 */
public final class QaListOnComplete implements Action {
    public final QaPresenter presenter;

    public QaListOnComplete(QaPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void run() {
        Logger.debug(QaPresenter.TAG, "fetchQaList onCompleted()");
        QaListFragment fragment = presenter.view;
        if (fragment != null) {
            fragment.finishLoading();
        }
    }
}
