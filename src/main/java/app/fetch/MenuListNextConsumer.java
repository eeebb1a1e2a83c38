/*
 * Wraps each loaded menu list in a MenuViewModel and hands it to the presenter's view; nothing
 * happens when no view is attached.
 */
package app.fetch;

import java.util.List;

import app.viewmodel.MenuViewModel;
import io.reactivex.functions.Consumer;
import jp.co.jalmevel.emtgapp.api.entities.EmtgMenuResponse;
import log.core.Logger;

/**
 * Hands the loaded menu to the presenter's view.
 */
public final class MenuListNextConsumer implements Consumer<Object> {
    public final MenuPresenter presenter;

    public MenuListNextConsumer(MenuPresenter presenter) {
        this.presenter = presenter;
    }

    @SuppressWarnings("unchecked")
    @Override
    public final void accept(Object obj) {
        Logger.debug(MenuPresenter.TAG, "fetchMenuList onNext()");
        if (presenter.view != null) {
            // obj must be a List of EmtgMenuResponse; anything that is not a List throws
            // ClassCastException here.
            presenter.view.onMenuUpdated(new MenuViewModel((List<EmtgMenuResponse>) obj), false);
        }
    }
}
