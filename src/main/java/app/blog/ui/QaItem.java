/*
 * Holds one QA list row: its content (null for error placeholders), the page number used to find
 * it when selected, and its ContentKind.
 */
package app.blog.ui;

import app.ui.home.ListItem;
import app.viewmodel.QaListViewModel;

public class QaItem extends ListItem {
    public QaContentAdapter.ContentKind viewType;
    public QaListViewModel qaContent;
    public int pageNumber;

    public QaItem(QaListViewModel content, int pageNumber, QaContentAdapter.ContentKind viewType) {
        this.qaContent = content;
        this.pageNumber = pageNumber;
        this.viewType = viewType;
    }
}
