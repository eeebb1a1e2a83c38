/*
 * Shows a single-column list of QA entries and loads it page by page. loadNextPage asks the base
 * class whether a load may start, builds a QaPresenter whose view is this fragment, then takes the
 * page from ContentCache or from the API. The result is delivered on the main thread to the QaList
 * callbacks, each built with that presenter. When an error reaches the first page,
 * showPlaceholders fills the list with five invalid QaItem rows, and selecting a row with content
 * opens its detail URL.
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
import java.util.List;

import app.api.ApiEnvironment;
import app.common.ListenerHolder;
import app.callback.LoadCallback;
import app.callback.ScrollCallback;
import app.crypto.ApiHolder;
import app.crypto.ContentCache;
import app.fetch.QaListDoOnNext;
import app.fetch.QaListOnComplete;
import app.fetch.QaListOnError;
import app.fetch.QaListOnNext;
import app.fetch.QaListOnSubscribe;
import app.fetch.QaPresenter;
import app.ui.home.BaseFragment;
import app.ui.home.BaseListAdapter;
import app.ui.home.ListItem;
import app.ui.home.SchemeHandlingFragment;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import jp.co.jalmevel.emtgapp.EMTGApplication;
import jp.co.jalmevel.emtgapp.api.IEmtgApi;
import jp.co.jalmevel.emtgapp.api.entities.EmtgQaResponse;
import log.core.Logger;

public class QaListFragment extends BaseFragment implements ScrollCallback, LoadCallback {

    public static final  String TAG = QaListFragment.class.getSimpleName();
    public QaPresenter presenter;

    public RecyclerView.LayoutManager layoutManager = null;
    public BaseListAdapter adapter = null;
    /**
     * Handed to the adapter by setItems; onItemSelected treats every element as a QaItem.
     */
    public ArrayList<? super ListItem> items = new ArrayList<>();

    public @Override void onFirstVisible(final boolean firstTime) {
    }

    public @Override void onVisibilityChanged(final boolean visible) {
    }

    public @Override void onItemSelected(final int pageNumber) {

        if(this.items == null || this.items.isEmpty()) return;

        // Linear search for the first row whose pageNumber matches; if numbers repeat, the
        // earliest row wins.
        QaItem item = null;
        for (int i = 0; i < this.items.size(); i++) {
            if (((QaItem) this.items.get(i)).pageNumber == pageNumber) {
                item = ((QaItem) this.items.get(i));
                break;
            }
        }

        // Placeholder rows have null content, so selecting one opens nothing.
        if (item == null || item.qaContent == null) {
            return;
        }

        this.openUrl(item.qaContent.detailUrl);
    }

    public @Override BaseListAdapter createAdapter(final LayoutInflater inflater) {
        adapter = new QaContentAdapter(getContext().getApplicationContext(), inflater);
        adapter.spanCount = 1;
        adapter.setItems(items);
        return adapter;
    }

    public @Override RecyclerView.LayoutManager createLayoutManager() {
        this.layoutManager = new GridLayoutManager(getContext(), 1);
        ((GridLayoutManager)this.layoutManager).setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            // Every item takes the single span, so each row fills the width.
            public @Override int getSpanSize(final int position) {
                // every item takes a single span
                return 1;
            }

            // This and getSpanGroupIndex only defer to the default computation.
            public @Override int getSpanIndex(final int position, final int spanCount) {
                return super.getSpanIndex(position, spanCount);
            }

            public @Override int getSpanGroupIndex(final int position, final int columnCount) {
                return super.getSpanGroupIndex(position, columnCount);
            }
        });
        return this.layoutManager;
    }

    public @Override void onAttach(Context context) {
        super.onAttach(context);
    }

    public @Override View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        final View root = super.onCreateView(inflater, container, savedInstanceState);
        // The first page is requested as soon as the view is created.
        this.loadNextPage();
        return root;
    }

    public @Override void setPageActive(final boolean visible) {
        this.userVisible = visible;
        // Also passes visibility to the base list adapter's playerEnabled flag when that adapter
        // exists.
        if(this.listAdapter != null) this.listAdapter.playerEnabled = visible;
    }

    public @Override boolean loadNextPage() {
        // A true result from the base class means no load may start now, so false is returned
        // before any presenter is built.
        final boolean refused = super.loadNextPage();
        boolean cached = false;
        if(refused) return false;

        // A new presenter is built for each load and replaces the one onDetach will clear.
        final QaPresenter qaPresenter = new QaPresenter(((EMTGApplication)(this.getActivity().getApplication())).getApiHolder());
        this.presenter = qaPresenter;
        qaPresenter.view = this;
        final String page = this.getPageKey();
        final boolean refresh = this.refresh;
        final ApiHolder apiHolder = qaPresenter.apiHolder;
        final ContentCache cache = ContentCache.getInstance();
        // A refresh empties the cached QA list before it is checked, so pages it held are fetched
        // again.
        if (refresh) {
            cache.qaList.clear();
        }
        final List cachedList = cache.qaList;
        try {
            try {
                // the requested page is served from the cache when it already holds enough items
                final int offset = (Integer.valueOf(page) - 1) * Integer.valueOf("10");
                if (cachedList != null && offset < cachedList.size()) {
                    cached = true;
                }
            } catch (NumberFormatException e) {
                Logger.error(e.toString());
            }
        } catch (Throwable ignored) {
        }

        final Observable observable;
        if (cached) {
            List<EmtgQaResponse> list;
            // The page is cut from the cached list while holding its lock, then emitted as a
            // single value.
            synchronized (cache.qaList) {
                list = cache.getPage(cache.qaList, page, "10");
            }
            observable = Observable.just(list);
        } else {
            final IEmtgApi api = apiHolder.api;
            final ApiEnvironment environment = ApiEnvironment.instance;
            // The request carries the page key and a page size of 10; the other arguments are
            // passed as they stand.
            observable = api.getQaContentList("1.0.13", environment.clientId, environment.clientToken, "", "180", "250", "1", "1", "1", page, "10");
        }
        // Work is subscribed on the IO scheduler and delivered on the main thread; QaListDoOnNext
        // runs on each result before QaListOnNext.
        observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).doOnNext(new QaListDoOnNext("1"))
                .subscribe(new QaListOnNext(qaPresenter), new QaListOnError(qaPresenter), new QaListOnComplete(qaPresenter), new QaListOnSubscribe(qaPresenter));
        // True means a load was started, from the cache or the network.
        return true;
    }

    public void showPlaceholders(final ListenerHolder.ErrorResponse error) {
        // Placeholders replace the list only when the error hits the first page; for later pages
        // the rows already shown stay.
        if(this.pageIndex == 0) {
            this.items.clear();
            this.adapter.clearItems();

            // エラーが発生した時は　エラーユニットを表示
            final ArrayList<QaItem> dummyItems = new ArrayList<>();
            // Five rows with page numbers 1 to 5, no content and the INVALID kind.
            for(int i = 0; i < 5; ++i) {
                final QaItem dummyItem = new QaItem(null, i + 1, QaContentAdapter.ContentKind.INVALID);
                dummyItems.add(dummyItem);
            }
            // Both the fragment's list and the adapter receive the placeholder rows.
            this.items.addAll(dummyItems);
            this.adapter.addItems(dummyItems);
            this.binding.recyclerView.invalidate();
        }
        // Loading is finished on every error, whatever the page.
        this.finishLoading();
    }

    public @Override void handleScheme(final SchemeHandlingFragment.Scheme scheme, final String title, final String url) {
        this.dispatchScheme(scheme);
    }

    public @Override void onStart() {
        super.onStart();
    }

    public @Override void onStop() {
        super.onStop();
    }

    public @Override void onSaveInstanceState(final Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    public @Override void onDestroyView() {
        super.onDestroyView();
    }

    public @Override void onDetach() {
        super.onDetach();

        if(this.presenter != null) {
            // Clears the presenter's reference back to this fragment once the fragment is
            // detached.
            this.presenter.view = null;
        }
    }

    public @Override View getHeaderView() {
        return null;
    }

    public @Override View getFooterView() {
        return null;
    }

    public @Override String getTitle() {
        return "QA";
    }

    public @Override void onLoadingStarted() {
    }
}
