/*
 * Identical to VideoListErrorConsumer: logs the failure, then, with a view attached, passes an
 * error response to onMovieLoaded and calls onVisibilityChanged(false).
 */
package app.fetch;

import app.common.ListenerHolder;
import app.callback.MovieCallback;
import io.reactivex.functions.Consumer;
import timber.log.Timber;

public final class VideoListErrorHandler implements Consumer<Object> {

    public final ContentPresenter owner;

    public VideoListErrorHandler(ContentPresenter contentPresenter) {
        this.owner = contentPresenter;
    }

    @Override
    public final void accept(Object obj) {
        Throwable throwable = (Throwable) obj;
        Timber.tag(ContentPresenter.TAG).e("fetchVideoList onError,, err=" + throwable);
        MovieCallback view = owner.view;
        if (view != null) {
            view.onMovieLoaded(ListenerHolder.createErrorResponse());
            // The second call reads owner.view again rather than the local view variable checked
            // above.
            owner.view.onVisibilityChanged(false);
        }
    }
}
