/*
 * One search-list row holding its movie data (null for placeholder and not-found rows), the id
 * that onItemSelected looks up, and its row type.
 */
package app.blog.ui;

import app.viewmodel.MovieListViewModel;
import app.ui.home.ListItem;

public class VideoItem extends ListItem {

  public MovieListViewModel.MovieInfo content;

  public VideosAdapter.VideosContentType type;

  public int id;

  public VideoItem(MovieListViewModel.MovieInfo content, int id,
                   VideosAdapter.VideosContentType type) {
    this.content = content;
    this.id = id;
    this.type = type;
  }
}
