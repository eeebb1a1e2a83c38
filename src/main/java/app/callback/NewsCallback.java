/*
 * Visibility callback that also gets new news list data, a load result carrying an ErrorResponse,
 * and refresh requests.
 */
package app.callback;

import app.common.ListenerHolder;
import app.viewmodel.NewsListViewModel;

public interface NewsCallback extends VisibilityCallback {
	void onNewsUpdated(NewsListViewModel viewModel);
	void onNewsLoaded(ListenerHolder.ErrorResponse response);
	void onNewsRefresh();
}
