package app.fetch;

import app.mvp.view.LoadingView;
import d.a.a0.a_2;

/**
 * On completion, clears the loading state unless the presenter has no view attached.
 */
public final class VideoListCompleteAction implements a_2 {

    public final ContentPresenter owner;

    public VideoListCompleteAction(ContentPresenter contentPresenter) {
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
