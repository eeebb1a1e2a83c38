/*
 * Error handler for the photo list fetch. It logs the throwable and, when a view is attached,
 * shows placeholders built from the shared error response; the attached FeedCallback must be a
 * PhotoFragment for the cast to succeed.
 */
package app.fetch;

import app.callback.FeedCallback;
import app.common.ListenerHolder;
import app.blog.ui.PhotoFragment;
import log.core.Logger;
import io.reactivex.functions.Consumer;

public final class PhotoListErrorConsumer implements Consumer<Object> {

    public final PhotoPresenter presenter;

    @Override
    public final void accept(Object o) {
        Throwable err = (Throwable) o;
        Logger.error(PhotoPresenter.TAG, "fetchPhotoList onError,, err=" + err.toString());
        FeedCallback feedCallback = presenter.view;
        if (feedCallback != null) {
            ((PhotoFragment) feedCallback).showPlaceholders(ListenerHolder.createErrorResponse());
        }
    }

    public PhotoListErrorConsumer(PhotoPresenter presenter) {
        this.presenter = presenter;
    }
}
