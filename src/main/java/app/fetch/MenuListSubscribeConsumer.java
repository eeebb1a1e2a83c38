/*
 * At the start of a menu load, logs under MenuPresenter's tag and puts the attached view, if any,
 * into its loading state; MenuListCompleteAction or MenuListErrorConsumer takes it out again.
 */
package app.fetch;

import io.reactivex.functions.Consumer;
import log.core.Logger;

/**
 * The menu load starts: the view shows its loading state.
 */
public final class MenuListSubscribeConsumer implements Consumer<Object> {
    public final MenuPresenter presenter;

    public MenuListSubscribeConsumer(MenuPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void accept(Object obj) {
        Logger.debug(MenuPresenter.TAG, "fetchMenuList onSubscribe()");
        if (presenter.view != null) {
            presenter.view.onVisibilityChanged(true);
        }
    }
}
