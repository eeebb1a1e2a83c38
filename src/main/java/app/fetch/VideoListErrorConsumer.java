package app.fetch;

import app.error.ErrorHelper;
import app.mvp.view.VideoListView;
import c.a.a.a.a_2;
import d.a.a0.f_2;

/**
 * Logs the failure, shows the default error and clears the loading state. All of this is skipped
 * when no view is attached.
 */
public final class VideoListErrorConsumer implements f_2 {

    public final ContentPresenter owner;

    public VideoListErrorConsumer(ContentPresenter contentPresenter) {
        this.owner = contentPresenter;
    }

    @Override
    public final void a(Object obj) {
        Throwable throwable = (Throwable) obj;
        g.a.a_2.b(ContentPresenter.TAG, a_2.d(throwable, a_2.f("fetchVideoList onError,, err=")));
        VideoListView view = owner.view;
        if (view != null) {
            view.showError(ErrorHelper.defaultError());
            owner.view.setLoading(false);
        }
    }
}
