/*
 * Only logs, under PhotoPresenter's tag, that the photo list stream completed; unlike the
 * subscribe handler it leaves the view's loading state alone.
 */
package app.fetch;

import io.reactivex.functions.Action;
import log.core.Logger;

/**
 * Logs the end of a PHOTO load.
 */
public final class PhotoListCompleteAction implements Action {
    public final PhotoPresenter presenter;

    public PhotoListCompleteAction(PhotoPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void run() {
        Logger.debug(PhotoPresenter.TAG, "fetchPhotoList onCompleted()");
    }
}
