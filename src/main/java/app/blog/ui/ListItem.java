/*
 * Blog list row: a post (blogContent), a category header (blogHeader), or a placeholder when both
 * are null.
 */
package app.blog.ui;

import app.viewmodel.BlogCategory;
import app.viewmodel.BlogPage;

public class ListItem extends app.ui.home.ListItem {
    public BlogPage.BlogPost blogContent;
    public BlogCategory blogHeader;
    public int itemId;
    public app.blog.ui.BlogAdapter.ViewType viewType;
    /**
     * BlogAdapter shows nicknames only when this is "snsuid_all".
     */
    public String snsUid;

    public ListItem(BlogPage.BlogPost blog, BlogCategory cat, int idx, app.blog.ui.BlogAdapter.ViewType viewType, String snsUid) {
        this.blogContent = blog;
        this.blogHeader = cat;
        this.itemId = idx;
        this.viewType = viewType;
        this.snsUid = snsUid;
    }

}
