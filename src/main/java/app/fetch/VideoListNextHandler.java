package app.fetch;

import app.mvp.model.VideoListData;
import app.mvp.view.VideoListView;
import io.reactivex.functions.Consumer;
import timber.log.Timber;

import java.util.List;

/**
 * Same handling as VideoListNextConsumer: a null first element shows the empty state, otherwise
 * the list is wrapped in VideoListData and shown.
 */
public final class VideoListNextHandler implements Consumer<Object> {

    public final ContentPresenter owner;

    public VideoListNextHandler(ContentPresenter contentPresenter) {
        this.owner = contentPresenter;
    }

    @Override
    public final void accept(Object obj) {
        List list = (List) obj;
        Timber.tag(ContentPresenter.TAG).d("fetchVideoList onNext()");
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
