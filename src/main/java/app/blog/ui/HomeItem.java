/*
 * Row model for the home list: an entry, or null for placeholders; the position that taps are
 * matched on; and the row type.
 */
package app.blog.ui;

import app.core.lib.main.model.data.TopContent;
import app.ui.home.ListItem;

public class HomeItem extends ListItem {
    public TopContent.Entry content;
    public int position;
    public HomeAdapter.HomeItemType type;

    public HomeItem(TopContent.Entry content, int position, HomeAdapter.HomeItemType type) {
        this.content = content;
        this.position = position;
        this.type = type;
    }
}
