/*
 * Only logs, under QaPresenter's tag, that a Q&A load has started; unlike the menu and photo
 * handlers it changes no loading state.
 */
package app.fetch;

import io.reactivex.functions.Consumer;
import log.core.Logger;

/**
 * Logs the start of a Q&A load.
 */
public final class QaListOnSubscribe implements Consumer<Object> {
    public final QaPresenter presenter;

    public QaListOnSubscribe(QaPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void accept(Object obj) {
        Logger.debug(QaPresenter.TAG, "fetchQaList onSubscribe()");
    }
}
