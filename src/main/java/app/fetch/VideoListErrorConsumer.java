/*
 * Error callback for the video-list fetch. It logs the throwable and, if a view is attached,
 * delivers an error response through onMovieLoaded and then sets visibility to false. This matches
 * the false that completion sends, so the view gets the same final visibility call on success or
 * failure.
 */
package app.fetch;

import app.common.ListenerHolder;
import app.callback.MovieCallback;
import io.reactivex.functions.Consumer;
import timber.log.Timber;

public final class VideoListErrorConsumer implements Consumer<Object> {

    public final ContentPresenter owner;

    public VideoListErrorConsumer(ContentPresenter contentPresenter) {
        this.owner = contentPresenter;
    }

    @Override
    public final void accept(Object obj) {
        Throwable throwable = (Throwable) obj;
        Timber.tag(ContentPresenter.TAG).e("fetchVideoList onError,, err=" + throwable);
        MovieCallback view = owner.view;
        if (view != null) {
            view.onMovieLoaded(ListenerHolder.createErrorResponse());
            owner.view.onVisibilityChanged(false);
        }
    }
}
