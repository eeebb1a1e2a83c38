package app.fetch;

import app.mvp.view.LoadingView;
import d.a.a0.a_2;

/**
 * Same completion handling as VideoListCompleteAction: clears the loading state when a view is
 * attached.
 */
public final class VideoListDoneAction implements a_2 {

    public final ContentPresenter owner;

    public VideoListDoneAction(ContentPresenter contentPresenter) {
        this.owner = contentPresenter;
    }

    @Override
    public final void run() {
        g.a.a_2.a(ContentPresenter.TAG, "fetchVideoList onCompleted()");
        LoadingView view = owner.view;
        if (view != null) {
            view.setLoading(false);
        }
    }
}
