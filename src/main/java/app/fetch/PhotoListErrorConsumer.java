package app.fetch;

import java.util.Objects;

import app.callback.FeedCallback;
import app.common.ListenerHolder;
import app.blog.ui.PhotoFragment;
import log.core.Logger;
import io.reactivex.functions.Consumer;

public final class PhotoListErrorConsumer implements Consumer<Object> {

    public final PhotoPresenter presenter;

    /**
     * Logs the error and shows placeholders carrying a generic error response. The view must be a
     * PhotoFragment; with none attached, only the log happens.
     */
    @Override
    public final void accept(Object o) {
        PhotoPresenter presenter = this.presenter;
        Throwable err = (Throwable) o;
        Objects.requireNonNull(presenter);
        String TAG = PhotoPresenter.TAG;
        Logger.error(TAG, "fetchPhotoList onError,, err=" + err.toString());
        FeedCallback feedCallback = presenter.view;
        if (feedCallback != null) {
            ListenerHolder.ErrorResponse errorResponse = ListenerHolder.createErrorResponse();
            ((PhotoFragment) feedCallback).showPlaceholders(errorResponse);
            Objects.requireNonNull((PhotoFragment) presenter.view);
        }
    }

    public PhotoListErrorConsumer(PhotoPresenter photoListPresenter) {
        this.presenter = photoListPresenter;
    }
}
