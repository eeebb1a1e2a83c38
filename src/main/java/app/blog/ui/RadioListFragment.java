/*
 * Shows a one-column radio list whose pages come from a ContentPresenter and come back through the
 * MovieCallback methods. onCreateView starts the first load at once. Each loadNextPage call that
 * the base class allows creates a new presenter pointed at this fragment. Successful pages are
 * appended to items and to the adapter together, numbered from 1, while a failure or refresh on
 * page 0 replaces the list with five placeholders. Both outcomes end in finishLoading, and
 * selection finds rows in items by their number to open the entry's detail URL.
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

import app.callback.LoadCallback;
import app.callback.MovieCallback;
import app.common.ListenerHolder;
import app.util.UrlSchemes;
import app.fetch.ContentPresenter;
import app.ui.home.BaseFragment;
import app.ui.home.BaseListAdapter;
import app.ui.home.ListItem;
import app.ui.home.SchemeHandlingFragment.Scheme;
import app.viewmodel.MovieListViewModel;
import jp.co.jalmevel.emtgapp.EMTGApplication;

/**
 * ラジオ一覧
 */
public class RadioListFragment extends BaseFragment implements MovieCallback, LoadCallback {

    public static final String TAG = RadioListFragment.class.getSimpleName();
    public RecyclerView.LayoutManager layoutManager = null;
    public BaseListAdapter adapter = null;
    /**
     * Only RadioItem rows are added here. onItemSelected casts every element to RadioItem, so no
     * other type may be put in this list.
     */
    public ArrayList<? super ListItem> items = new ArrayList<>();

    /**
     * Replaced on every successful loadNextPage. onDetach clears its listener.
     */
    public ContentPresenter radioLoader;

    public RadioListFragment() {
        super();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        loadNextPage();
        return view;
    }


    @Override
    public RecyclerView.LayoutManager createLayoutManager() {
        // Single column: getSpanSize returns 1 for every item, so each row takes the full width.
        layoutManager = new GridLayoutManager(getContext(), 1);
        ((GridLayoutManager) layoutManager).setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanIndex(int position, int spanCount) {
                return super.getSpanIndex(position, spanCount);
            }

            @Override
            public int getSpanGroupIndex(int adapterPosition, int spanCount) {
                return super.getSpanGroupIndex(adapterPosition, spanCount);
            }

            @Override
            public int getSpanSize(int position) {
                ListItem item = adapter.getItem(position);

                if (item instanceof RadioItem) {
                    return 1;
                }
                return 1;

            }
        });
        return layoutManager;
    }


    @Override
    public BaseListAdapter createAdapter(LayoutInflater inflater) {
        adapter = new RadioContentAdapter(getContext().getApplicationContext(), inflater);
        adapter.spanCount = 1;
        // Later updates go to both items and the adapter, which must always hold the same rows.
        adapter.setItems(items);
        return adapter;
    }

    @Override
    public void setPageActive(boolean active) {
        this.userVisible = active;
        // The visibility flag above is stored regardless; only the player setting needs an
        // adapter.
        if (listAdapter != null) {
            listAdapter.playerEnabled = active;
        }
    }


    @Override
    public boolean loadNextPage() {

        // A true result from the base class means no request is made here and false is returned.
        if (super.loadNextPage()) {
            return false;
        }

        // The presenter is created before the mode check, so it exists even when no request is
        // sent.
        radioLoader = new ContentPresenter(((EMTGApplication) getActivity().getApplication()).getApiHolder());
        radioLoader.view = this;

        // When UrlSchemes.mode is 1, no request is sent and the error path runs at once. Unlike
        // the news list, mode is not changed here, so every later call takes this branch while
        // mode stays 1.
        if(UrlSchemes.mode != 1){
            // The page size is fixed at 10; a refresh replaces the list.
            radioLoader.load("3",getPageKey(),"10",refresh);
        }else{
            onMovieLoaded(ListenerHolder.createErrorResponse());
        }
        // true is returned whether or not a request went out.
        return true;
    }

    @Override
    public void onItemSelected(int position) {


        RadioItem item = null;
        if (items != null && !items.isEmpty()) {
            // Rows are matched by their stored 1-based number, not by list index. Placeholders
            // have null content, so they open nothing.
            for (int i = 0; i < items.size(); ++i) {
                RadioItem tmp = (RadioItem) items.get(i);
                if (tmp.position == position) {
                    item = tmp;
                    break;
                }
            }
        }
        if (item != null && item.content != null) {
            super.openUrl(item.content.detailUrl);
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        if (radioLoader != null) {
            radioLoader.view = null;
        }
    }

    @Override
    public void onMovieLoaded(ListenerHolder.ErrorResponse errorResponse) {
        // Only when pageIndex is 0 is the list replaced by five placeholders, numbered 1 to 5.
        if (pageIndex == 0) {
            items.clear();
            adapter.clearItems();
            ArrayList<RadioItem> dummyList = new ArrayList<>();
            for (int i = 0; i < 5; ++i) {
                // Placeholders carry null content and the INVALID kind, which onItemSelected
                // skips.
                dummyList.add(new RadioItem(null, i + 1, RadioContentAdapter.ContentKind.INVALID));
            }
            items.addAll(dummyList);
            adapter.addItems(dummyList);

            binding.recyclerView.invalidate();
        }

        finishLoading();
    }

    @Override
    public void onMoviesUpdated(MovieListViewModel movieResult) {

        // A first page replaces the rows; later pages are appended.
        if (pageIndex == 0) {
            items.clear();
            adapter.clearItems();
        }
        ArrayList<RadioItem> newList = new ArrayList<>();
        for (int i = 0; i < movieResult.movies.size(); ++i) {
            // Numbering continues from the rows present. With 20 rows shown, the new entries get
            // 21, 22 and so on.
            newList.add(new RadioItem(movieResult.movies.get(i), items.size() + newList.size() + 1,
                    RadioContentAdapter.ContentKind.RADIO_CONTENT));
        }
        // An empty page skips onItemsAppended but still finishes loading below.
        if(!newList.isEmpty()) {
            items.addAll(newList);
            adapter.addItems(newList);
            binding.recyclerView.invalidate();
            onItemsAppended();
        }

        finishLoading();
    }

    @Override
    public void onMovieRefresh() {
        // Refresh takes the failure path with a null response, which onMovieLoaded never reads, so
        // page 0 shows placeholders.
        onMovieLoaded(null);
    }

    @Override
    public void onLoadingChanged(boolean isRefresh) {
    }

    @Override
    public void onVisibilityChanged(boolean visible) {

    }

    @Override
    public void handleScheme(Scheme scheme, String url, String token) {

    }

    @Override
    public void onUnload() {

    }

    @Override
    public View getEmptyView() {
        return null;
    }

    @Override
    public View getErrorView() {
        return null;
    }

    @Override
    public String getTitle() {
        // The title is fixed rather than read from the fragment arguments.
        return "RADIO";
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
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
}
