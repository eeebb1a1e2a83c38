/*
 * Reports that a refresh finished and sets whether one is in progress.
 */
package app.callback;

public interface RefreshCallback {
	void onRefreshed();
	void setRefreshing(boolean refreshing);
}
