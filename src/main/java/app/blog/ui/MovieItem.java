/*
 * One movie-list row holding its movie data (null in placeholder rows), the id that onItemSelected
 * searches by, and its row type.
 */
package app.blog.ui;

import app.viewmodel.MovieListViewModel;
import app.ui.home.ListItem;

public class MovieItem extends ListItem {
	public MovieListViewModel.MovieInfo content;

	public int id;

	public VideoAdapter.VideoContentType type;

	public MovieItem(MovieListViewModel.MovieInfo content, int id, VideoAdapter.VideoContentType type) {
		this.content = content;
		this.id = id;
		this.type = type;
	}

}
