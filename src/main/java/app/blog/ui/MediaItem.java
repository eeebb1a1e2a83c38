/*
 * Holds one row for MediaContentAdapter: its news entry (null for a placeholder), the number
 * reported on click and bind, and the MediaType choosing its layout.
 */
package app.blog.ui;

import app.ui.home.ListItem;
import app.viewmodel.NewsListViewModel;

public class MediaItem extends ListItem {
    public MediaContentAdapter.MediaType viewType;
    public NewsListViewModel.NewsInfo mediaContent;
    public int pageNumber;

    public MediaItem(NewsListViewModel.NewsInfo content, int pageNumber, MediaContentAdapter.MediaType viewType) {
        this.mediaContent = content;
        this.pageNumber = pageNumber;
        this.viewType = viewType;
    }
}
