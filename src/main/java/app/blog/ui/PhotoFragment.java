/*
 * Lists photo albums in a one-column list filled page by page, and opens an album either in a
 * detail screen or by URL. onCreateView creates a WebView and calls loadNextPage, which runs
 * fetchPhotos. fetchPhotos serves a page from ContentCache when the cache already holds it,
 * otherwise asks the API, and delivers the result on the main thread to consumers built around a
 * fresh PhotoPresenter. showPlaceholders and showPhotos rebuild or extend this.items and the
 * adapter together, numbering each row, and onItemSelected looks rows up by that number. onRefresh
 * cancels loading and, unless the base class declines, refetches with the cache emptied.
 */
package app.blog.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import app.api.ApiEnvironment;
import app.common.ListenerHolder;
import app.callback.FeedCallback;
import app.callback.LoadCallback;
import app.crypto.ApiHolder;
import app.crypto.ContentCache;
import app.fetch.PageTagConsumer;
import app.fetch.PhotoListCompleteAction;
import app.fetch.PhotoListErrorConsumer;
import app.fetch.PhotoListSubscribeConsumer;
import app.fetch.PhotoListSuccessConsumer;
import app.fetch.PhotoPresenter;
import app.ui.home.BaseDetailFragment;
import app.ui.home.BaseFragment;
import app.ui.home.BaseListAdapter;
import app.ui.home.ContentWebViewClient;
import app.ui.home.ListItem;
import app.ui.home.SchemeHandlingFragment;
import app.ui.home.web.UrlRouter;
import app.viewmodel.PhotoListViewModel;
import jp.co.jalmevel.emtgapp.EMTGApplication;
import jp.co.jalmevel.emtgapp.api.IEmtgApi;
import jp.co.jalmevel.emtgapp.api.entities.EmtgPhotoResponse;
import timber.log.Timber;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.Observable;

public class PhotoFragment extends BaseFragment implements FeedCallback, LoadCallback {
    public static final String TAG = PhotoFragment.class.getSimpleName();

    public RecyclerView.LayoutManager layoutManager = null;
    public BaseListAdapter adapter = null;
    /**
     * Shared row list given to the adapter in createAdapter; the show methods add each new row
     * both here and through adapter.addItems.
     */
    public ArrayList<? super ListItem> items = new ArrayList<>();

    public PhotoPresenter presenter;


    @Override
    public void onRetry() {
    }

    @Override
    public void onDetach() {
        super.onDetach();
        if (this.presenter != null) {
            // Clears the presenter's reference back to this fragment.
            this.presenter.view = null;
        }
    }

    /**
     * Finds the row whose number equals id and stops at the first match. Logged-in albums load the
     * detail URL into the WebView if one exists and open a detail screen; other albums go to
     * openUrl.
     */
    @Override
    public void onItemSelected(int id) {
        if (this.items != null && !this.items.isEmpty()) {
            for (int i = 0; i < this.items.size(); i++) {
                PhotoItem item = (PhotoItem) this.items.get(i);
                if (item.id == id) {
                    PhotoListViewModel viewModel = item.content;
                    String url = viewModel.detailUrl;
                    // loggedIn is true only when the response flag was the string "1", as set in
                    // showPhotos.
                    if (viewModel.loggedIn) {
                        if (this.webView != null) {
                            this.webView.loadUrl(url);
                        }
                        String title = viewModel.title;
                        String date = viewModel.startTime;
                        List<EmtgPhotoResponse.Images> imageList = viewModel.images;
                        ArrayList<ImageData> imgDataList = new ArrayList<>();
                        // Each image becomes an ImageData of its image and title, kept in list
                        // order; an empty list produces a detail screen with no images.
                        if (!imageList.isEmpty()) {

                            for (int j = 0; j < imageList.size(); j++) {
                                EmtgPhotoResponse.Images image = imageList.get(j);
                                imgDataList.add(new ImageData(image.getImage(), image.getTitle()));
                            }
                        }
                        // The detail screen slides in from the bottom.
                        this.openDetailFragment(PhotoDetailFragment.newInstance(title, date, imgDataList), BaseDetailFragment.Transition.SLIDE_BOTTOM, true);
                        return;
                    }
                    this.openUrl(url);
                    return;
                }
            }
        }
    }

    @Override
    public String getTitle() {
        return "PHOTO";
    }

    @Override
    public BaseListAdapter createAdapter(LayoutInflater layoutInflater) {
        // Built on the application context and given this.items, the same list the show methods
        // fill.
        this.adapter = new PhotoContentAdapter(getContext().getApplicationContext(), layoutInflater);
        this.adapter.spanCount = 1;
        this.adapter.setItems(this.items);
        return this.adapter;
    }

    @Override
    public RecyclerView.LayoutManager createLayoutManager() {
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
                // Every row, photo or placeholder, spans the single column.
                return 1;
            }
        });
        return this.layoutManager;
    }


    @Override
    public void onVisibilityChanged(boolean visible) {

    }

    @Override
    public void onRefresh() {
        // Pending loading is cancelled first. If the base loadNextPage check then returns false,
        // the page is fetched again with the photo cache emptied.
        cancelLoading();
        if (!super.loadNextPage()) {
            fetchPhotos(true);
        }
    }

    @Override
    public void setPageActive(boolean active) {
        this.userVisible = active;
        if (this.listAdapter != null) {
            this.listAdapter.playerEnabled = active;
        }
    }

    @Override
    public boolean loadNextPage() {
        // A true result from the base class stops the load and returns false. Otherwise the fetch
        // keeps or clears the cache according to the refresh flag.
        if (super.loadNextPage()) {
            return false;
        }
        fetchPhotos(this.refresh);
        return true;
    }


    /**
     * The error argument is never read. Only on the first page are all rows replaced by five
     * placeholders numbered 1 to 5 with no content, and loading finishes in either case.
     */
    public void showPlaceholders(ListenerHolder.ErrorResponse errorResponse) {
        if (this.pageIndex == 0) {
            this.items.clear();
            this.adapter.clearItems();
            ArrayList<PhotoItem> placeholders = new ArrayList<>();
            for (int i = 0; i < 5; i++) {
                placeholders.add(new PhotoItem(null, i + 1, PhotoContentAdapter.PhotoType.INVALID));
            }
            this.items.addAll(placeholders);
            this.adapter.addItems(placeholders);
            this.binding.recyclerView.invalidate();
        }
        finishLoading();
    }


    /** A loaded page of albums: appended, numbered on from the rows there are; the first replaces the rows. */
    public void showPhotos(List<EmtgPhotoResponse> photos) {
        if (this.pageIndex == 0) {
            this.items.clear();
            this.adapter.clearItems();
        }
        ArrayList<PhotoItem> newItems = new ArrayList<>();
        for (EmtgPhotoResponse photo : photos) {
            // The logged-in flag is true only for the string "1"; any other value, null included,
            // gives false.
            PhotoListViewModel content = new PhotoListViewModel(photo.getIndex(), photo.getCategoryName(), photo.getTitle(),
                    photo.getSubTitle(), photo.getBody(), photo.getStartTime(), photo.getDetailUrl(), photo.getImages(),
                    "1".equals(photo.getLoggedIn()));
            content.thumbnailUrl = photo.getThumbnail();
            // Rows are numbered on from those already present, and their type alternates by
            // parity. With 10 rows and two new albums, 11 becomes PRIMARY and 12 SECONDARY; after
            // the first-page clear, numbering restarts at 1.
            int number = this.items.size() + newItems.size() + 1;
            newItems.add(new PhotoItem(content, number, number % 2 == 1
                    ? PhotoContentAdapter.PhotoType.PHOTO_CONTENT_PRIMARY : PhotoContentAdapter.PhotoType.PHOTO_CONTENT_SECONDARY));
        }
        // An empty page appends nothing and skips onItemsAppended, but finishLoading still runs.
        if (!newItems.isEmpty()) {
            this.items.addAll(newItems);
            this.adapter.addItems(newItems);
            this.binding.recyclerView.invalidate();
            onItemsAppended();
        }
        finishLoading();
    }

    public final void fetchPhotos(boolean clearCache) {

        // A new presenter is created on every call, and onDetach clears its view. When clearCache
        // is true the photo cache is emptied first, so the page must come from the API.
        this.presenter = new PhotoPresenter(((EMTGApplication) getActivity().getApplication()).getApiHolder());
        this.presenter.view = this;
        String page = getPageKey();
        ApiHolder api = this.presenter.api;
        ContentCache cache = ContentCache.getInstance();
        if (clearCache) {
            cache.photos.clear();
        }
        List<Object> photoList = cache.photos;
        boolean isPageable = false;
        try {
            try {
                // Row offset of the requested page at ten per page: page "3" gives (3 - 1) × 10 =
                // 20. A cache of 25 serves that page, while a cache of exactly 20 sends the
                // request to the API. A non-numeric page key is logged, any other throwable is
                // swallowed, and in both cases isPageable stays false, so the API is used.
                int offset = (Integer.valueOf(page) - 1) * Integer.valueOf("10");

                // The cache already holds this page, so no request is needed.
                if (photoList != null && offset < photoList.size()) {
                    isPageable = true;
                }
            } catch (NumberFormatException e) {
                Timber.e(e.toString());
            }
        } catch (Throwable th) {
        }

        Observable photoSource;
        if (isPageable) {
            List<EmtgPhotoResponse> cachedPage;
            // The page is cut from the cache while holding the cached list's lock.
            synchronized (cache.photos) {
                cachedPage = cache.getPage(cache.photos, page, "10");
            }
            // A cached page is emitted as a single list item.
            photoSource = Observable.just(cachedPage);
        } else {
            IEmtgApi emtgApi = api.api;
            ApiEnvironment environment = ApiEnvironment.instance;
            // Otherwise the page is requested from the API with the client id and token from
            // ApiEnvironment, the same page key and a page size of 10.
            photoSource = emtgApi.getPhotoContentList("1.0.13", environment.clientId, environment.clientToken, "", "180", "250", "1", "1", "2", page, "10");
        }
        // The source is subscribed on the IO scheduler and observed on the main thread. Each
        // emission passes through PageTagConsumer before reaching the presenter's success
        // consumer, and the four consumers handle next, error, completion and subscription, in
        // that argument order.
        photoSource.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).doOnNext(new PageTagConsumer("2")).subscribe(new PhotoListSuccessConsumer(this.presenter), new PhotoListErrorConsumer(this.presenter), new PhotoListCompleteAction(this.presenter), new PhotoListSubscribeConsumer(this.presenter));

    }

    @Override
    public void handleScheme(SchemeHandlingFragment.Scheme scheme, String code, String label) {
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Created before the first load so onItemSelected has a WebView to load detail URLs into.
        this.webView = new WebView(getContext());

        UrlRouter.attachWebView(this.webView);
        this.webView.setWebViewClient(new ContentWebViewClient(this));
        // The WebView exists and has its client before the first page is requested.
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

        // Loading stops and the client is removed before destroy. The field is then nulled, so
        // onItemSelected skips the WebView afterwards.
        if (this.webView != null) {
            this.webView.stopLoading();
            this.webView.setWebViewClient(null);
            this.webView.destroy();
            this.webView = null;
        }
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
    public void setRefreshing(boolean refreshing) {
    }

}
