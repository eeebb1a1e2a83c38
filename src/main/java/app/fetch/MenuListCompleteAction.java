/*
 * Ends the menu load: logs under MenuPresenter's tag and tells the presenter's view, if still
 * attached, to leave its loading state.
 */
package app.fetch;

import io.reactivex.functions.Action;
import log.core.Logger;

/**
 * The menu load is over: the view leaves its loading state.
 */
public final class MenuListCompleteAction implements Action {
    public final MenuPresenter presenter;

    public MenuListCompleteAction(MenuPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void run() {
        Logger.debug(MenuPresenter.TAG, "fetchMenuList onCompleted()");
        // The view may have been cleared by the time the stream ends.
        if (presenter.view != null) {
            presenter.view.onVisibilityChanged(false);
        }
    }
}
