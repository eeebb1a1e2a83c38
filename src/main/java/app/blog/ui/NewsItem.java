/*
 * One news-list row: the news entry (null for placeholders), its 1-based number that selection
 * matches on, and the adapter content kind.
 */
package app.blog.ui;

import app.ui.home.ListItem;
import app.viewmodel.NewsListViewModel;

public class NewsItem extends ListItem {
    public NewsListViewModel.NewsInfo content;
    public int position;
    public NewsContentAdapter.ContentKind kind;

    public NewsItem(NewsListViewModel.NewsInfo content, int position, NewsContentAdapter.ContentKind kind) {
        this.content = content;
        this.position = position;
        this.kind = kind;
    }
}
