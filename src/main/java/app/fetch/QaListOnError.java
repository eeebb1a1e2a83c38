/*
 * On a failed Q&A load, logs the error and, if a fragment is attached, asks it to show placeholder
 * rows built from ListenerHolder's error response.
 */
package app.fetch;

import app.blog.ui.QaListFragment;
import app.common.ListenerHolder;
import io.reactivex.functions.Consumer;
import log.core.Logger;

/**
 * A failed load: the Q&A page shows its placeholder rows when it has none yet.
 */
public final class QaListOnError implements Consumer<Object> {
    public final QaPresenter presenter;

    public QaListOnError(QaPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void accept(Object obj) {
        Logger.error(QaPresenter.TAG, "fetchQaList onError,, err=" + obj);
        // Read once, so the null check and the call use the same reference.
        QaListFragment fragment = presenter.view;
        if (fragment != null) {
            fragment.showPlaceholders(ListenerHolder.createErrorResponse());
        }
    }
}
