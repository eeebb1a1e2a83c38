package app.fetch;

import app.mvp.model.VideoListData;
import app.mvp.view.VideoListView;
import d.a.a0.f_2;
import g.a.a_2;

import java.util.List;

/**
 * Same handling as VideoListNextConsumer: a null first element shows the empty state, otherwise
 * the list is wrapped in VideoListData and shown.
 */
public final class VideoListNextHandler implements f_2 {

    public final ContentPresenter owner;

    public VideoListNextHandler(ContentPresenter contentPresenter) {
        this.owner = contentPresenter;
    }

    @Override
    public final void a(Object obj) {
        List list = (List) obj;
        a_2.a(ContentPresenter.TAG, "fetchVideoList onNext()");
        if (list.get(0) == null) {
            VideoListView view = owner.view;
            if (view != null) {
                view.showEmpty();
            }
        } else {
            VideoListData videoList = new VideoListData(list);
            VideoListView view = owner.view;
            if (view != null) {
                view.showVideoList(videoList);
            }
        }
    }
}
