/*
 * Behaves exactly like VideoListCompleteAction: it logs the same completion message and, when a
 * view is attached, calls onVisibilityChanged(false) on it.
 */
package app.fetch;

import app.callback.MovieCallback;
import io.reactivex.functions.Action;
import timber.log.Timber;

public final class VideoListDoneAction implements Action {

    public final ContentPresenter owner;

    public VideoListDoneAction(ContentPresenter contentPresenter) {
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
