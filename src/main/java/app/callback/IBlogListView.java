/*
 * Implemented by the page: changeSnsUid switches the shown category, and the other two methods
 * toggle pull-to-refresh and the loading indicator.
 */
package app.callback;

/**
 * The BLOG page: lists posts of one category, chosen through changeSnsUid.
 */
public interface IBlogListView extends ViewCallback {
	void changeSnsUid(String uid);

	void setPullToRefresh(boolean on);

	void setLoadingVisible(boolean show);
}
