package app.fetch;

import d.a.a0.f_2;
import g.a.a_2;

public final class VideoListSubscribeConsumer implements f_2 {

    public final ContentPresenter owner;

    public VideoListSubscribeConsumer(ContentPresenter contentPresenter) {
        this.owner = contentPresenter;
    }

    @Override
    public final void a(Object obj) {
        a_2.a(ContentPresenter.TAG, "fetchVideoList onSubscribe()");
        // There is no null check here, so a view must be attached before subscribing.
        owner.view.setLoading(true);
    }
}
