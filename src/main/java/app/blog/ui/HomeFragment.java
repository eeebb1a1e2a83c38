/*
 * Builds the home list screen on top of BaseFragment: it loads top content through loadNextPage,
 * serving it from ContentCache when present and from the API otherwise, and routes the Rx results
 * to HomePresenter's consumers. Taps are matched to HomeItem rows and open either a URL or a photo
 * slide detail. When scrolling stops, one movie row in view is chosen and handed to the adapter. A
 * floating gacha icon is built per view and pinned to the bottom-right of the recycler parent.
 * Timers and playback follow the page's visibility.
 */
package app.blog.ui;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.callback.LoadCallback;
import app.callback.SwipeCallback;
import app.core.lib.main.model.data.TopContent;
import app.mvp.view.TopListView;
import app.fetch.HomePresenter;
import app.fetch.TopListCacheWriter;
import app.fetch.TopListCompleteAction;
import app.fetch.TopListErrorConsumer;
import app.fetch.TopListNextConsumer;
import app.fetch.TopListSubscribeConsumer;
import app.crypto.ApiHolder;
import app.crypto.ContentCache;
import app.ui.home.BaseDetailFragment;
import app.ui.home.BaseFragment;
import app.ui.home.BaseListAdapter;
import app.ui.home.ListItem;
import app.ui.home.SchemeHandlingFragment;
import app.api.ApiEnvironment;
import app.common.ListenerHolder;
import app.util.UrlSchemes;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import jp.co.jalmevel.emtgapp.EMTGApplication;
import jp.co.jalmevel.emtgapp.api.IEmtgApi;
import jp.co.jalmevel.emtgapp.api.entities.EmtgTopResponse;
import jp.super_dragon.app.R;
import timber.log.Timber;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

public class HomeFragment extends BaseFragment implements SwipeCallback, LoadCallback, TopListView {
    public static final String TAG = HomeFragment.class.getSimpleName();

    public RecyclerView.LayoutManager layoutManager = null;
    public BaseListAdapter adapter = null;
    public HomePresenter presenter;
    /**
     * Built in onCreateView and set back to null in onDestroyView; a null value is what makes the
     * next onCreateView build a new icon.
     */
    public View gachaView = null;
    /** The floating gacha icon slides in when the top list has loaded. */
    public boolean playSlideInAnimation = true;
    /**
     * Together with lastTopOffset, this holds the scroll state from the last idle stop that
     * changed the selection; onScrollStateChanged compares against both to tell the scroll
     * direction.
     */
    public int lastFirstPosition = 0;
    public int lastTopOffset = 0;

    /**
     * Shared with the adapter through setItems; taps and scroll stops cast every element to
     * HomeItem.
     */
    public ArrayList<? super ListItem> items = new ArrayList<>();

    @Override
    public void updateVisibility(final boolean visible) {
        listAdapter.playerEnabled = visible;
        if (visible) {
            startTimers();
        }
        else {
            stopTimers();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Timers follow the lifecycle only while the page is the visible one, so a hidden page
        // does not start them on resume.
        if (userVisible) {
            startTimers();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (userVisible) {
            stopTimers();
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only a fresh creation activates the page; when the fragment is restored from saved state
        // this step is skipped.
        if (savedInstanceState == null) {
            super.setPageActive(true);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View v = super.onCreateView(inflater, container, savedInstanceState);
        RelativeLayout recyclerParentLayout =
                v.findViewById(R.id.recycler_parent_layout);
        // Bottom padding is 0, so the list runs to the bottom edge while the other three sides get
        // the item padding.
        if (recyclerParentLayout != null) {
            Resources r = getResources();
            int padding = Math.round(r.getDimension(R.dimen.home_item_layout_padding));
            recyclerParentLayout.setPadding(padding, padding, padding, 0);
            recyclerParentLayout.setBackgroundResource(R.color.home_item_background_color);
        }
        // The gacha icon is built only once per view of the fragment. It starts shifted right by
        // half the screen width, e.g. 540px on a 1080px-wide screen.
        if (gachaView == null) {
            @SuppressLint("InflateParams")
            View view = inflater.inflate(R.layout.gacha_icon_layout, null);
            DisplayMetrics displayMetrics = getContext().getResources().getDisplayMetrics();
            int x = displayMetrics.widthPixels;
            view.setTranslationX(x / 2);
            // Handing the icon to the adapter only happens when the adapter is a HomeAdapter.
            if (adapter instanceof HomeAdapter) {
                ((HomeAdapter)adapter).gachaView = view;
            }
            view.setOnClickListener(new GachaClickListener(this));
            gachaView = view;
            RelativeLayout recyclerParent =
                    v.findViewById(R.id.recycler_parent_layout);
            // Without a recycler_parent_layout the icon is still kept in gachaView but never added
            // to the screen, and it is not rebuilt until onDestroyView clears it.
            if (recyclerParent != null) {
                RelativeLayout.LayoutParams layoutParams =
                        new RelativeLayout.LayoutParams(
                                RelativeLayout.LayoutParams.WRAP_CONTENT,
                                RelativeLayout.LayoutParams.WRAP_CONTENT);
                layoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT,
                        RelativeLayout.TRUE);
                layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM,
                        RelativeLayout.TRUE);
                Resources r = getResources();
                int padding = Math.round(r.getDimension(R.dimen.home_gacha_padding));
                layoutParams.setMargins(0, 0, padding, padding);
                recyclerParent.addView(gachaView, layoutParams);
            }
        }
        // Each new view starts a load; loadNextPage may answer it from ContentCache instead of the
        // network.
        loadNextPage();
        return v;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The icon goes with its view; the next view builds its own.
        gachaView = null;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Drops the presenter's reference to this fragment once it leaves its activity.
        if (presenter != null) {
            presenter.view = null;
        }
    }

    @Override
    public void setPageActive(boolean visible) {
        // Unlike updateVisibility, this also records userVisible for onResume and onPause, and
        // resumes or pauses playback; the adapter may still be null this early, hence the check.
        userVisible = visible;

        if(listAdapter != null) {
            listAdapter.playerEnabled = visible;
        }
        if (visible) {
            startTimers();
            resumePlayback();
        }
        else {
            stopTimers();
            pausePlayback();
        }
    }

    @Override
    public void onVisibilityChanged(boolean visible) {

    }

    @Override
    public void onPageVisibilityChanged(boolean visible) {
        if (visible) {
            startTimers();
        }
        else {
            stopTimers();
        }
    }

    @Override
    public void onLoadingChanged(boolean isLoading) {

    }

    @Override
    public void onEmptyState() {

    }

    @Override
    public void handleScheme(SchemeHandlingFragment.Scheme scheme, String code, String label) {

    }

    @Override
    public int getPageIndex() {
        return -1;
    }

    @Override
    public void onItemSelected(int position) {
        // Rows are matched by their HomeItem.position field, not by list index, so a tap on
        // position 3 finds the first row whose position is 3.
        Timber.d("itemId:" + position);
        HomeItem homeItem = null;
        if (items != null && !items.isEmpty()) {
            for (int i = 0; i < items.size(); i++) {
                HomeItem item = (HomeItem)items.get(i);
                if (item.position == position) {
                    homeItem = item;
                    break;
                }
            }
        }
        TopContent.Entry entry = homeItem == null ? null : homeItem.content;
        // Placeholder rows carry null content, so taps on them do nothing.
        if(entry == null) {
            return ;
        }
        String url = entry.url;

        // A kind that is not a number leaves typeId at 0, so such entries take the openUrl path.
        int typeId = 0;
        try {
            typeId = Integer.parseInt(entry.kind);
        } catch (NumberFormatException ex) {
            Timber.e("icon kind unavailable");
        }
        if (typeId != 5) {
            openUrl(url);
        }
        else {
            List<EmtgTopResponse.Images> imageList = entry.images;
            ArrayList<ImageData> imageDataList = new ArrayList<>();
            if (!imageList.isEmpty()) {
                for (int i = 0; i < imageList.size(); i++) {
                    EmtgTopResponse.Images img = imageList.get(i);
                    ImageData imageData = new ImageData(img.getImage(), img.getTitle());
                    imageDataList.add(imageData);
                }
            }
            // Only kind 5 with showSlides set and at least one image opens the photo detail;
            // otherwise it falls back to openUrl.
            if (entry.showSlides && !imageDataList.isEmpty()) {
                if (webView != null) {
                    // The web view also loads the URL while the detail fragment slides in from the
                    // bottom.
                    webView.loadUrl(url);
                }
                PhotoDetailFragment fragment =
                        PhotoDetailFragment.newInstance(entry.title, entry.subtitle, imageDataList);
                openDetailFragment(fragment, BaseDetailFragment.Transition.SLIDE_BOTTOM, true);
            }
            else {
                openUrl(url);
            }
        }
    }

    @Override
    public boolean loadNextPage() {
        // When the base class's loadNextPage returns true, this one returns false without starting
        // any fetch.
        if (super.loadNextPage()) {
            return false;
        }

        EMTGApplication app = (EMTGApplication)getActivity().getApplication();
        // A new presenter is made on each load and linked to this fragment before the
        // subscription, so the consumers below report to the current one.
        presenter = new HomePresenter(app.getApiHolder());
        presenter.view = this;
        String pageKey = getPageKey();
        // A page index of -1 forces the empty key, which selects the top-list cache instead of a
        // per-page one.
        if (pageIndex == -1){
            pageKey = "";
        }
        // When UrlSchemes.mode is 1 nothing is fetched and ten placeholder rows are shown instead.
        if (UrlSchemes.mode != 1) {
            ApiHolder apiHolder = presenter.repository;
            ContentCache cache = ContentCache.getInstance();
            HashMap<String, String> params = new HashMap<>();
            // A refresh empties both the top list and the page cache, so the branches below always
            // go to the API.
            if (refresh) {
                cache.topList.clear();
                cache.pages.clear();
            }
            List cachedContents;
            Observable topContentList;
            IEmtgApi api;
            ApiEnvironment environment;
            // Cached content is reused; otherwise it is requested from the API
            if (TextUtils.isEmpty(pageKey)) {
                List<EmtgTopResponse> topList = cache.topList;
                if (topList == null || topList.isEmpty()) {
                    api = apiHolder.api;
                    environment = ApiEnvironment.instance;
                    topContentList = api.getTopContentList("1.0.13", environment.clientId, environment.clientToken, "", "180", "250", "1", "1", params);
                } else {
                    // Reads of the shared cache lists happen under the same list's lock.
                    synchronized (cache.topList) {
                        cachedContents = cache.topList;
                    }
                    topContentList = Observable.just(cachedContents);
                }
            } else if (cache.findPage(pageKey) == null) {
                params.put("page", pageKey);
                api = apiHolder.api;
                environment = ApiEnvironment.instance;
                topContentList = api.getTopContentList("1.0.13", environment.clientId, environment.clientToken, "", "180", "250", "1", "1", params);
            } else {
                synchronized (cache.pages) {
                    ContentCache.PageEntry page = cache.findPage(pageKey);
                    cachedContents = page != null ? page.contents : null;
                }
                topContentList = Observable.just(cachedContents);
            }
            // Work is subscribed on the IO scheduler and observed on the main thread;
            // TopListCacheWriter sees each result for this page key before TopListNextConsumer
            // does.
            topContentList.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).doOnNext(new TopListCacheWriter(pageKey))
                    .subscribe(new TopListNextConsumer(presenter), new TopListErrorConsumer(presenter),
                            new TopListCompleteAction(presenter), new TopListSubscribeConsumer(presenter));
        }
        else {
            showPlaceholders(ListenerHolder.createErrorResponse());
        }
        // Returns true on both the fetch and the placeholder path.
        return true;
    }

    @Override
    public void onRefresh() {
        super.onRefresh();
    }

    @Override
    public String getTitle() {
        return "HOME";
    }

    @Override
    public void reload() {
        // The running load is cancelled first, then a new one begins.
        cancelLoading();
        loadNextPage();
    }

    @Override
    public BaseListAdapter createAdapter(LayoutInflater inflater) {
        // One span per row, and the adapter receives the fragment's own items list.
        adapter = new HomeAdapter(getContext().getApplicationContext(), inflater);
        adapter.spanCount = 1;
        adapter.setItems(items);
        return adapter;
    }

    @Override
    public RecyclerView.LayoutManager createLayoutManager() {
        // A one-column grid in which every position gets span size 1, whether or not the row is a
        // HomeItem.
        layoutManager = new GridLayoutManager(getContext(), 1);
        GridLayoutManager gridLayoutManager = (GridLayoutManager)layoutManager;
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanGroupIndex(int position, int spanCount) {
                return super.getSpanGroupIndex(position, spanCount);
            }

            @Override
            public int getSpanIndex(int position, int spanCount) {
                return super.getSpanIndex(position, spanCount);
            }

            @Override
            public int getSpanSize(int position) {
                int spanSize = 1;
                ListItem item = adapter.getItem(position);
                if (item instanceof HomeItem) {
                    spanSize = 1;
                }

                return spanSize;
            }
        });
        return layoutManager;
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
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        // Works only when scrolling has stopped, the list has rows and at least one child is laid
        // out.
        if (newState == RecyclerView.SCROLL_STATE_IDLE
                && !items.isEmpty()) {
            RecyclerView rv = binding.recyclerView;
            RecyclerView.LayoutManager layoutManager =
                    rv.getLayoutManager();
            if (layoutManager instanceof GridLayoutManager
                    && rv.getChildCount() > 0) {
                int firstVisibleItem =
                        ((GridLayoutManager) layoutManager).findFirstVisibleItemPosition();
                int lastVisibleItem =
                        ((GridLayoutManager) layoutManager).findLastVisibleItemPosition();
                // This keeps items.get(i) within range for every visible index.
                if (items.size() > lastVisibleItem) {
                    ArrayList<Integer> movieCellPosition = new ArrayList<>();
                    for (int i = firstVisibleItem; i <= lastVisibleItem; ++i) {
                        HomeItem item = (HomeItem)items.get(i);
                        if (item.type
                                .equals(HomeAdapter.HomeItemType.HOME_MOVIE_CONTENT)) {
                            // Movie rows without a movie URL are not candidates.
                            if(!TextUtils.isEmpty(item.content.movieUrl)) {
                                movieCellPosition.add(i);
                            }
                        }
                    }
                    if (movieCellPosition.isEmpty()) {
                        // With no candidate in view, selection is cleared to -1.
                        adapter.selectedPosition = -1;
                    }
                    else {
                        int selectedPosition = -1;
                        int currentTopOffset =
                                rv.getChildAt(0).getTop();
                        int currentFirstPosition = firstVisibleItem;
                        // Scrolling forward picks the last candidate in view and scrolling back
                        // picks the first. For example, if the last first position was 3, the new
                        // one is 5 and the candidates are [5, 7], then 7 is chosen.
                        if (lastFirstPosition < currentFirstPosition) {
                            selectedPosition = movieCellPosition.get(movieCellPosition.size() - 1);
                        }
                        else if (currentFirstPosition < lastFirstPosition) {
                            selectedPosition = movieCellPosition.get(0);
                        }
                        else {
                            // With the same first row, the top offset decides: content moved down
                            // picks the first candidate, content moved up picks the last.
                            if (lastTopOffset < currentTopOffset) {
                                selectedPosition = movieCellPosition.get(0);
                            }
                            else if (currentTopOffset < lastTopOffset) {
                                selectedPosition = movieCellPosition.get(movieCellPosition.size() - 1);
                            }
                            else {
                                // With no movement at all, both the selection and the saved scroll
                                // state are left unchanged.
                                return;
                            }
                        }
                        adapter.selectedPosition = selectedPosition;
                        adapter.selectItem(selectedPosition);
                        // The saved state is updated only after a selection, so the next stop
                        // compares against it.
                        lastFirstPosition = firstVisibleItem;
                        lastTopOffset = currentTopOffset;
                    }
                }
            }
        }
    }

    /**
     * Fills the list with ten empty rows, positions 1 to 10 with type INVALID and null content,
     * and only for page index -1.
     */
    public void showPlaceholders(ListenerHolder.ErrorResponse response) {
        if (pageIndex == -1) {
            this.items.clear();
            adapter.clearItems();
            ArrayList<ListItem> items = new ArrayList<>();
            int placeholderCount = 10;
            for (int i = 1; i <= placeholderCount; ++i) {
                items.add(new HomeItem(null, i, HomeAdapter.HomeItemType.INVALID));
            }
            this.items.addAll(items);
            adapter.addItems(items);
            binding.recyclerView.invalidate();
        }
        // Loading is finished whether or not placeholders were added.
        finishLoading();
    }
}
