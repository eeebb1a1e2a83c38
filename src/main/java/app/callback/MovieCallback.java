/*
 * Visibility callback that also gets new movie list data, a load result carrying an ErrorResponse,
 * and refresh requests.
 */
package app.callback;

import app.common.ListenerHolder;
import app.viewmodel.MovieListViewModel;

public interface MovieCallback extends VisibilityCallback {
	void onMoviesUpdated(MovieListViewModel viewModel);
	void onMovieLoaded(ListenerHolder.ErrorResponse response);
	void onMovieRefresh();
}
