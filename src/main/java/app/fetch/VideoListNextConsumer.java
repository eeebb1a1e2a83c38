/*
 * Next-value callback for the video-list fetch. A null first element makes the attached view run
 * onMovieRefresh. Otherwise the whole list is wrapped in MovieListViewModel and passed to
 * onMoviesUpdated. Nothing is shown when no view is attached, and an empty list makes get(0)
 * throw.
 */
package app.fetch;

import app.viewmodel.MovieListViewModel;
import app.callback.MovieCallback;
import io.reactivex.functions.Consumer;
import timber.log.Timber;

import java.util.List;

public final class VideoListNextConsumer implements Consumer<Object> {

    public final ContentPresenter owner;

    public VideoListNextConsumer(ContentPresenter contentPresenter) {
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
