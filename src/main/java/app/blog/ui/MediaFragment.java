/*
 * Shows media entries in a one-column list filled page by page. onCreateView starts the first
 * loadNextPage, which builds a fresh NewsListPresenter and gives it this fragment as its view.
 * Results arrive through the NewsCallback methods onNewsUpdated, onNewsLoaded and onNewsRefresh.
 * Each row is added both to this.items and to the adapter, and onItemSelected searches this.items
 * by row number to open an entry's detail URL. onDetach clears the presenter's reference back to
 * the fragment.
 */
package app.blog.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import app.common.ListenerHolder;
import app.callback.LoadCallback;
import app.callback.NewsCallback;
import app.fetch.NewsListPresenter;
import app.ui.home.BaseFragment;
import app.ui.home.BaseListAdapter;
import app.ui.home.ListItem;
import app.ui.home.SchemeHandlingFragment;
import app.viewmodel.NewsListViewModel;
import jp.co.jalmevel.emtgapp.EMTGApplication;

/**
 * Media list tab, loaded a page at a time through NewsListPresenter. Until content arrives, the first
 * page shows five placeholders.
 */
public class MediaFragment extends BaseFragment implements

    NewsCallback, LoadCallback {
    public static final String TAG = MediaFragment.class.getSimpleName();



    public RecyclerView.LayoutManager layoutManager = null;
    public BaseListAdapter adapter = null;
    /**
     * Shared row list: createAdapter hands it to the adapter, and each load adds to it and passes
     * the same rows to adapter.addItems.
     */
    public ArrayList<? super ListItem> items = new ArrayList<>();

    public NewsListPresenter presenter;


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // The first page is requested as soon as the view exists.
        loadNextPage();
        return view;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

    }


    @Override
    public void onStart() {
        super.onStart();

    }

    @Override
    public void onStop() {
        super.onStop();

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

    }



    @Override
    public void setPageActive(boolean active) {
        // Stores the visibility and switches the inherited listAdapter's player on or off to
        // match. Nothing happens to the adapter while it is null.
        this.userVisible = active;
        if (this.listAdapter != null) {
            this.listAdapter.playerEnabled = active;
        }
    }

    @Override
    public boolean loadNextPage() {
        // A true result from the base class stops the load here, so this returns false and no
        // presenter is made.
        if (super.loadNextPage()) {
            return false;
        }
        this.presenter = new NewsListPresenter(((EMTGApplication) getActivity().getApplication()).getApiHolder());
        this.presenter.view = this;
        // Requests the page named by getPageKey, using the inherited refresh flag. Returning true
        // means a request was started.
        this.presenter.load("v1", "5", getPageKey(), "10", this.refresh);
        return true;
    }

    @Override
    public void onNewsRefresh() {
        // A refresh is handled the same way as a load with no error.
        onNewsLoaded(null);
    }

    @Override
    public void onNewsLoaded(ListenerHolder.ErrorResponse errorResponse) {
        // Only the first page falls back to placeholders; on later pages the rows stay as they are
        // and only loading finishes. The error argument is never read.
        if (this.pageIndex == 0) {
            this.items.clear();
            this.adapter.clearItems();

            ArrayList<MediaItem> placeholders = new ArrayList<>();
            for (int i = 0; i < 5; i++) {
                // Placeholders get numbers 1 to 5 and null content, so onItemSelected can find
                // them but opens nothing.
                placeholders.add(new MediaItem(null, i + 1, MediaContentAdapter.MediaType.INVALID));
            }
            this.items.addAll(placeholders);
            this.adapter.addItems(placeholders);
            this.binding.recyclerView.invalidate();
        }
        finishLoading();
    }

    @Override
    public void onNewsUpdated(NewsListViewModel newsListViewModel) {

        // The first page replaces every row, placeholders included.
        if(this.pageIndex == 0){
            this.items.clear();
            this.adapter.clearItems();
        }
        ArrayList<MediaItem> newItems = new ArrayList<>();
        // For example, with 10 rows shown and 3 news entries, the new rows get 11, 12 and 13. On
        // the first page the list was just cleared, so numbering starts at 1.
        for(int i=0; i<newsListViewModel.news.size(); i++){
                // Numbered on from the items already shown, starting at 1.
                newItems.add(new MediaItem(newsListViewModel.news.get(i), newItems.size() + this.items.size() + 1, MediaContentAdapter.MediaType.MEDIA_CONTENT));
        }

        // An empty page appends nothing and skips onItemsAppended, but finishLoading still runs.
        if(!newItems.isEmpty()){
            this.items.addAll(newItems);
            this.adapter.addItems(newItems);
            this.binding.recyclerView.invalidate();
            onItemsAppended();
        }

        finishLoading();
    }

    @Override
    public View getHeaderView() {
        return null;
    }

    @Override
    public View getFooterView() {
        return null;
    }

    @Override
    public void onRetry() {

    }

    @Override
    public void setRefreshing(boolean refreshing) {

    }

    @Override
    public void onVisibilityChanged(boolean visible) {

    }

    @Override
    public void onItemSelected(int id) {
        // Finds the row whose number equals id, and the first match wins. A missing row, or a row
        // with no content such as a placeholder, opens nothing.
        MediaItem found = null;
        if (this.items != null && !this.items.isEmpty()) {
            for (int i = 0; i < this.items.size(); i++) {
                MediaItem candidate = (MediaItem) this.items.get(i);
                if (candidate.pageNumber == id) {
                    found = candidate;
                    break;
                }
            }
        }
        if (found != null && found.mediaContent != null) {
            openUrl(found.mediaContent.detailUrl);
        }
    }

    @Override
    public String getTitle() {
        return "MEDIA";
    }

    @Override
    public BaseListAdapter createAdapter(LayoutInflater layoutInflater){
        // Built on the application context and given this.items, the same list the load callbacks
        // fill.
        this.adapter = new MediaContentAdapter(getContext().getApplicationContext(), layoutInflater);
        this.adapter.spanCount = 1;
        this.adapter.setItems(this.items);
        return this.adapter;
    }



    @Override
    public RecyclerView.LayoutManager createLayoutManager(){
        // One column, and getSpanSize returns 1 for every position, so each row takes the full
        // width; the other two lookup methods fall back to the default behaviour.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 1);
        this.layoutManager = gridLayoutManager;
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanIndex(int position, int spanCount) {
                return super.getSpanIndex(position, spanCount);
            }

            @Override
            public int getSpanGroupIndex(int position, int spanCount) {
                return super.getSpanGroupIndex(position, spanCount);
            }

            @Override
            public int getSpanSize(int position) {
                // Every row, media or placeholder, spans the single column.
                return 1;
            }
        });
        return this.layoutManager;
    }

    @Override
    public void handleScheme(SchemeHandlingFragment.Scheme scheme, String code, String label) {
    }

    @Override
    public void onDetach() {
        super.onDetach();
        if (this.presenter != null) {
            // Clears the presenter's reference back to this fragment once it is detached.
            this.presenter.view = null;
        }
    }

}
