/*
 * Shows a one-column news list whose pages come from a NewsListPresenter and come back through the
 * NewsCallback methods. onCreateView reads the title argument and starts the first load. Each
 * loadNextPage call that the base class lets through creates a new presenter pointed at this
 * fragment, and data is requested only when the title matches the news title resource. Both result
 * callbacks end in finishLoading: a successful page is appended to items and to the adapter
 * together, while a failure on page 0 swaps the list for five placeholders. Selection looks rows
 * up in items by their number.
 */
package app.blog.ui;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import app.callback.LoadCallback;
import app.callback.NewsCallback;
import app.common.ListenerHolder;
import app.util.UrlSchemes;
import app.fetch.NewsListPresenter;
import log.core.Logger;
import app.ui.home.BaseFragment;
import app.ui.home.BaseListAdapter;
import app.ui.home.ListItem;
import app.ui.home.SchemeHandlingFragment.Scheme;
import app.viewmodel.NewsListViewModel;
import jp.co.jalmevel.emtgapp.EMTGApplication;
import jp.super_dragon.app.R;

/**
 * ニュース一覧フラグメント
 */
public class NewsListFragment extends BaseFragment implements NewsCallback, LoadCallback {
    public static final String TAG = NewsListFragment.class.getSimpleName();
    public RecyclerView.LayoutManager layoutManager = null;
    public BaseListAdapter adapter = null;
    /**
     * Only NewsItem rows are added here. onItemSelected casts every element to NewsItem, so no
     * other type may be put in this list.
     */
    public ArrayList<? super ListItem> items = new ArrayList<>();
    /**
     * getString may return null when the argument is absent, and loadNextPage treats null the same
     * as empty.
     */
    public String title = "";
    public NewsListPresenter newsLoader;

    public NewsListFragment() {
        super();
    }

    //アクティビティに初めて追加された時
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    //フラグメント(ニュース一覧)生成時
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // The title must be read before loadNextPage runs, because only a matching title starts a
        // load.
        if (getArguments() != null) {
            title = getArguments().getString("title_name");
        }

        loadNextPage();
        return view;
    }

    @Override
    public RecyclerView.LayoutManager createLayoutManager() {
        // One span per row, and getSpanSize returns 1 for every item, so each item fills a whole
        // row; the two index overrides only delegate to the default lookup.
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

                if (item instanceof NewsItem) {
                    //newsContentのView幅サイズ
                    return 1;
                }
                return 1;

            }
        });
        return layoutManager;
    }

    @Override
    public void onSaveInstanceState(Bundle bundle) {
        super.onSaveInstanceState(bundle);

    }


    @Override
    public BaseListAdapter createAdapter(LayoutInflater inflater) {
        adapter = new NewsContentAdapter(getContext().getApplicationContext(), inflater);
        adapter.spanCount = 1;
        // The fragment later adds rows to items and to the adapter separately, so both must always
        // receive the same rows.
        adapter.setItems(items);
        return adapter;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void setPageActive(boolean active) {
        // The flag is stored even when there is no adapter; only the player setting depends on
        // listAdapter existing.
        this.userVisible = active;
        if (listAdapter != null) {
            listAdapter.playerEnabled = active;
        }
    }

    @Override
    public boolean loadNextPage() {

        // When the base class's loadNextPage returns true, no presenter is made and false is
        // returned. Otherwise the result is true, even when the title check blocks the request.
        if (super.loadNextPage()) {
            return false;
        }

        // A fresh presenter replaces the previous one on each call, and onDetach detaches only the
        // latest one.
        newsLoader = new NewsListPresenter(((EMTGApplication) getActivity().getApplication()).getApiHolder());
        newsLoader.view = this;

        if (!TextUtils.isEmpty(title)) {
            if(title.equals(getString(R.string.emtg_loop_fragment_news_title))) {

                // When UrlSchemes.mode is 1, no request is sent. The error path runs at once,
                // which shows placeholders on page 0, and mode is then set to 3 so the next call
                // sends a real request.
                if(UrlSchemes.mode != 1){
                    // The page size is fixed at 10; a refresh replaces the list.
                    newsLoader.load("v1","1",getPageKey(),"10",refresh);
                }else{
                    onNewsLoaded(ListenerHolder.createErrorResponse());
                    UrlSchemes.mode = 3;
                }
            } else {
                // A title that does not match only logs. No callback runs, so finishLoading is not
                // reached from this path.
                Logger.error("invalid title title:" + title);
            }

        } else {
            Logger.error("invalid title " + title);
        }

        return true;
    }

    @Override
    public void onItemSelected(int position) {
        // Rows are matched by their stored 1-based number, not by list index. Placeholders have
        // null content, so selecting one opens nothing.
        NewsItem item = null;
        if (items != null && !items.isEmpty()) {
            for (int i = 0; i < items.size(); ++i) {
                NewsItem tmp = (NewsItem) items.get(i);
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
        // Only the newest presenter's link to this fragment is cleared, because earlier presenters
        // were already replaced in newsLoader.
        if (newsLoader != null) {
            newsLoader.view = null;
        }
    }

    @Override
    public void onNewsLoaded(ListenerHolder.ErrorResponse errorResponse) {
        // Only when pageIndex is 0 is the list replaced by five placeholders, numbered 1 to 5.
        // Otherwise the list is left as it is and loading just finishes.
        if (pageIndex == 0) {
            items.clear();
            adapter.clearItems();
            ArrayList<NewsItem> dummyList = new ArrayList<>();
            for (int i = 0; i < 5; ++i) {
                // Placeholders carry null content and the INVALID kind, which onItemSelected
                // skips.
                dummyList.add(new NewsItem(null, i + 1, NewsContentAdapter.ContentKind.INVALID));
            }
            items.addAll(dummyList);
            adapter.addItems(dummyList);

            binding.recyclerView.invalidate();
        }

        finishLoading();
    }

    @Override
    public void onNewsUpdated(NewsListViewModel newsResult) {

        // A first page replaces the whole list; later pages are appended after the rows already
        // shown.
        if (pageIndex == 0) {
            items.clear();
            adapter.clearItems();
        }
        ArrayList<NewsItem> newList = new ArrayList<>();
        for (int i = 0; i < newsResult.news.size(); ++i) {
            // Numbering continues from the rows present. With 10 rows shown, the first new entry
            // gets 11 and the next gets 12; after a page-0 clear it restarts at 1.
            newList.add(new NewsItem(newsResult.news.get(i), items.size() + newList.size() + 1,
                    NewsContentAdapter.ContentKind.NEWS_CONTENT));
        }
        // An empty result changes nothing and skips onItemsAppended, but loading is still finished
        // below.
        if(!newList.isEmpty()) {
            items.addAll(newList);
            adapter.addItems(newList);
            binding.recyclerView.invalidate();
            onItemsAppended();
        }

        finishLoading();
    }

    @Override
    public void onNewsRefresh() {
        // Refresh reuses the failure path with no response, which onNewsLoaded never reads, so on
        // page 0 the list becomes placeholders.
        onNewsLoaded(null);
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
        return title;
    }

    //フラグメント(ニュース一覧)表示時
    @Override
    public void onStart() {
        super.onStart();

    }

    //フラグメント(ニュース一覧)非表示時
    @Override
    public void onStop() {
        super.onStop();

    }

}
