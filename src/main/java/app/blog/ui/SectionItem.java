/*
 * A titled section row for PhotoDetailAdapter, carrying its PhotoDetailType, column count, span
 * size and, optionally, its child rows; it never reports itself clickable.
 */
package app.blog.ui;

import java.util.ArrayList;


public class SectionItem extends app.ui.home.ListItem {
    public String title;
    public int itemId;
    public PhotoDetailAdapter.PhotoDetailType category;
    public int columnCount;
    public int spanSize;
    public ArrayList<? super app.ui.home.ListItem> children;

    /**
     * Leaves children null; the other constructor attaches a child list.
     */
    public SectionItem(String title, int idx, int spanSize, int columnCount, PhotoDetailAdapter.PhotoDetailType category) {
        this.title = title;
        this.itemId = idx;
        this.spanSize = spanSize;
        this.category = category;
        this.columnCount = columnCount;
        this.children = null;
    }

    public SectionItem(String title, int idx, int spanSize, int columnCount, PhotoDetailAdapter.PhotoDetailType category, ArrayList<? super app.ui.home.ListItem> children) {
        this.title = title;
        this.itemId = idx;
        this.spanSize = spanSize;
        this.category = category;
        this.columnCount = columnCount;
        this.children = children;
    }

    /**
     * Always false, for every section.
     */
    public boolean isClickable() {
        return false;
    }
}
