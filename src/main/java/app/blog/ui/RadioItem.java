/*
 * One radio-list row: a movie entry (null for placeholders), its 1-based number that selection
 * matches on, and the radio adapter's content kind.
 */
package app.blog.ui;

import app.ui.home.ListItem;
import app.viewmodel.MovieListViewModel;

/**
 * ラジオ一覧アイテム
 */
public class RadioItem extends ListItem {
    public MovieListViewModel.MovieInfo content;
    public int position;
    public RadioContentAdapter.ContentKind kind;

    public RadioItem(MovieListViewModel.MovieInfo content, int position, RadioContentAdapter.ContentKind kind) {
        this.content = content;
        this.position = position;
        this.kind = kind;
    }
}
