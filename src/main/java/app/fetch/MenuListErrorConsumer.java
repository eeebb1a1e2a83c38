/*
 * On a failed menu load, logs the error and, if a view is attached, gives it the default menus and
 * ends its loading state.
 */
package app.fetch;

import app.viewmodel.MenuViewModel;
import io.reactivex.functions.Consumer;
import log.core.Logger;

/**
 * A failed menu load: the view gets the app's default menus.
 */
public final class MenuListErrorConsumer implements Consumer<Object> {
    public final MenuPresenter presenter;

    public MenuListErrorConsumer(MenuPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void accept(Object obj) {
        Logger.error(MenuPresenter.TAG, "fetchMenuList onError,, err=" + obj);
        if (presenter.view != null) {
            // Without this the menu would stay empty; false is passed just as on the success path.
            presenter.view.onMenuUpdated(MenuViewModel.createDefaultMenus(), false);
            presenter.view.onVisibilityChanged(false);
        }
    }
}
