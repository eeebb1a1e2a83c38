/*
 * Stateless completion handler for the whitelist fetch, shared through INSTANCE, that writes one
 * debug line under WhiteListPresenter's tag.
 */
package app.fetch;

import io.reactivex.functions.Action;

import log.core.Logger;

public final class WhiteListCompleteAction implements Action {

    public static final WhiteListCompleteAction INSTANCE = new WhiteListCompleteAction();

    @Override
    public final void run() {
        Logger.debug(WhiteListPresenter.TAG, "fetchWhiteList onCompleted()");
    }
}
