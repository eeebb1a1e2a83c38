package app.fetch;

import app.viewmodel.MovieListViewModel;
import app.callback.MovieCallback;
import io.reactivex.functions.Consumer;
import timber.log.Timber;

import java.util.List;

/**
 * Same handling as VideoListNextConsumer: a null first element shows the empty state, otherwise
 * the list is wrapped in MovieListViewModel and shown.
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
            MovieCallback view = owner.view;
            if (view != null) {
                view.onMovieRefresh();
            }
        } else {
            MovieListViewModel videoList = new MovieListViewModel(list);
            MovieCallback view = owner.view;
            if (view != null) {
                view.onMoviesUpdated(videoList);
            }
        }
    }
}
