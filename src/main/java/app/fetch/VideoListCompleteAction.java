/*
 * Completion callback for the video-list fetch: logs, then, if a view is attached, calls
 * onVisibilityChanged(false). This undoes the true that VideoListSubscribeConsumer sends when the
 * fetch is subscribed.
 */
package app.fetch;

import app.callback.MovieCallback;
import io.reactivex.functions.Action;
import timber.log.Timber;

public final class VideoListCompleteAction implements Action {

    public final ContentPresenter owner;

    public VideoListCompleteAction(ContentPresenter contentPresenter) {
        this.owner = contentPresenter;
    }

    @Override
    public final void run() {
        Timber.tag(ContentPresenter.TAG).d("fetchVideoList onCompleted()");
        MovieCallback view = owner.view;
        if (view != null) {
            view.onVisibilityChanged(false);
        }
    }
}
