package app.fetch;

import d.a.a0.a_2;

import log.core.Logger;

public final class WhiteListCompleteAction implements a_2 {

    public static final WhiteListCompleteAction INSTANCE = new WhiteListCompleteAction();

    /**
     * Only logs completion; no state is changed.
     */
    @Override
    public final void run() {
        Logger.debug(WhiteListPresenter.TAG, "fetchWhiteList onCompleted()");
    }
}
