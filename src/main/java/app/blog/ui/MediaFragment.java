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
 * Media list tab, loaded a page at a time through MediaPresenter. Until content arrives, the first
 * page shows five placeholders.
 */
public class MediaFragment extends BaseFragment implements

    NewsCallback, LoadCallback {
    public static final String TAG;



    public RecyclerView.LayoutManager layoutManager = null;
    public BaseListAdapter adapter = null;
    public ArrayList<? super ListItem> items = new ArrayList<>();

    public NewsListPresenter presenter;


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View onCreateView = super.onCreateView(layoutInflater, viewGroup, bundle);
        loadNextPage();
        return onCreateView;
    }

    @Override
    public void onSaveInstanceState(Bundle bundle) {
        super.onSaveInstanceState(bundle);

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
    public void setPageActive(boolean z) {
        this.userVisible = z;
        BaseListAdapter baseListAdapter = this.listAdapter;
        if (baseListAdapter != null) {
            baseListAdapter.playerEnabled = z;
        }
    }

    @Override
    public boolean loadNextPage() {
        if (super.loadNextPage()) {
            return false;
        }
        // A new presenter is created on every page load, and onDetach clears its view.
        this.presenter = new NewsListPresenter(((EMTGApplication) getActivity().getApplication()).getApiHolder());
        this.presenter.view = this;
        this.presenter.load("v1", "5", getPageKey(), "10", this.refresh);
        return true;
    }

    @Override
    public void onNewsRefresh() {
        // A refresh is handled like a load with no error: the first page shows placeholders and
        // the loading indicator is hidden.
        onNewsLoaded((ListenerHolder.ErrorResponse) null);
    }

    @Override
    public void onNewsLoaded(ListenerHolder.ErrorResponse errorResponse) {
        MediaItem item;
        // On the first page only, the list is replaced by five INVALID items numbered 1 to 5 with
        // no content. Later pages keep what is shown.
        if (this.pageIndex == 0) {
            this.items.clear();
            this.adapter.clearItems();

            ArrayList arrayList = new ArrayList<>();
            for (int i = 0; i < 5; i++) {
                int i2 = i + 1;
                item = new MediaItem(null, i2, MediaContentAdapter.MediaType.INVALID);
                arrayList.add(item);
            }
            this.items.addAll(arrayList);
            this.adapter.addItems(arrayList);
            this.binding.recyclerView.invalidate();
        }
        finishLoading();
    }

    @Override
    public void onNewsUpdated(NewsListViewModel newsListViewModel) {

        // The first page replaces the whole list, so numbering restarts at 1. For example, with 10
        // items shown, three new ones get ids 11, 12 and 13.
        if(this.pageIndex == 0){
            this.items.clear();
            this.adapter.clearItems();
        }
        ArrayList newItems = new ArrayList<>();
        for(int i=0; i<newsListViewModel.news.size(); i++){
                // Numbered on from the items already shown, starting at 1.
                newItems.add(new MediaItem(newsListViewModel.news.get(i), newItems.size() + this.items.size() + 1, MediaContentAdapter.MediaType.MEDIA_CONTENT));
        }

        // An empty result changes nothing, but the loading indicator is still hidden.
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
    public void setRefreshing(boolean z) {

    }

    @Override
    public void onVisibilityChanged(boolean z) {

    }

    @Override
    public void onItemSelected(int id) {
        // Every entry in items must be a MediaItem, or the cast fails. Placeholders have no
        // content, so opening one does nothing, and neither does an id with no match.
        ArrayList<? super ListItem> arrayList = this.items;
        MediaItem found = null;
        if (arrayList != null && !arrayList.isEmpty()) {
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

    static {
        TAG = MediaFragment.class.getSimpleName();
    }

    @Override
    public String getTitle() {
        return "MEDIA";
    }

    @Override
    public BaseListAdapter createAdapter(LayoutInflater layoutInflater){
        BaseListAdapter baseListAdapter = new MediaContentAdapter(getContext().getApplicationContext(), layoutInflater);
        this.adapter = baseListAdapter;
        // One column, matching the span count of 1 set in createLayoutManager.
        baseListAdapter.spanCount = 1;
        baseListAdapter.setItems(this.items);
        return this.adapter;
    }



    @Override
    public RecyclerView.LayoutManager createLayoutManager(){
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
            public int getSpanSize(int i) {
                MediaFragment.this.adapter.getItem(i);
                // Every row, media or placeholder, spans the single column.
                return 1;
            }
        });
        return this.layoutManager;
    }

    @Override
    public void handleScheme(SchemeHandlingFragment.Scheme scheme, String str, String str2) {
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Removes this fragment from the presenter, so results arriving after detach no longer
        // reference it.
        NewsListPresenter mediaPresenter = this.presenter;
        if (mediaPresenter != null) {
            mediaPresenter.view = null;
        }
    }

}
