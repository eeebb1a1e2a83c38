/*
 * At the start of a photo load, logs under PhotoPresenter's tag and puts the attached view, if
 * any, into its loading state; a null view is skipped.
 */
package app.fetch;

import io.reactivex.functions.Consumer;
import log.core.Logger;

/**
 * The PHOTO page's view is told that a load starts.
 */
public final class PhotoListSubscribeConsumer implements Consumer<Object> {
    public final PhotoPresenter presenter;

    public PhotoListSubscribeConsumer(PhotoPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void accept(Object obj) {
        Logger.debug(PhotoPresenter.TAG, "fetchPhotoList onSubscribe()");
        if (presenter.view != null) {
            presenter.view.onVisibilityChanged(true);
        }
    }
}
