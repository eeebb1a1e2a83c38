/*
 * Base for list pages. onCreateView builds the recycler layout from the subclass's adapter and
 * layout manager and adds the optional header, footer, empty and error views. Paging runs on
 * pageIndex, loading and allLoaded. Reaching the bottom calls loadNextPage, and a subclass sends
 * the request when it returns false. onItemsAppended counts a loaded page, and finishLoading
 * clears the flags. Pull-to-refresh and onRetry go through reload, which resets the paging state
 * first. Every kind of row tap reaches onItemSelected with the row's position.
 */
package app.ui.home;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.callback.ItemActionListener;
import extra.app.base.ui.databinding.FragmentRecyclerBaseLayoutBinding;
import jp.super_dragon.app.R;

/**
 * Base of the content pages: hosts the recycler layout with the page's adapter and layout
 * manager, loads page after page as the list reaches its end, reloads on pull-to-refresh, keeps
 * the loading state, and hands the adapter's row taps to the page's onItemSelected.
 */
public abstract class BaseFragment extends UrlHandlingFragment implements ItemActionListener {
    public FragmentRecyclerBaseLayoutBinding binding;
    public BaseListAdapter listAdapter;
    /** How many pages have been loaded, counted from getPageIndex(). */
    public int pageIndex = getPageIndex();
    /** True while a load that replaces the list runs. */
    public boolean refresh;
    /** True once a page came back empty: there is nothing more to load. */
    public boolean allLoaded;
    /**
     * True from loadNextPage until finishLoading or cancelLoading; reaching the bottom again in
     * the meantime starts nothing.
     */
    public boolean loading;
    /**
     * Whether the pager currently shows this page; it also decides whether the adapter's players
     * are enabled.
     */
    public boolean userVisible;
    public boolean pullToRefreshEnabled = true;
    /** The page's web view for content URLs, where a page has one. */
    public WebView webView;
    /**
     * Lets onPageVisible tell the first showing from later ones.
     */
    private boolean shownOnce;

    public abstract BaseListAdapter createAdapter(LayoutInflater inflater);

    public RecyclerView.LayoutManager createLayoutManager() {
        return new LinearLayoutManager(getContext());
    }

    public View getHeaderView() {
        return null;
    }

    public View getFooterView() {
        return null;
    }

    public View getEmptyView() {
        return null;
    }

    public View getErrorView() {
        return null;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_recycler_base_layout, container, false);
        listAdapter = createAdapter(inflater);
        // setPageActive may have run before the adapter existed, so the new adapter takes the
        // current state here.
        listAdapter.playerEnabled = userVisible;
        // Rows report their taps to this page, which routes them to onItemSelected.
        listAdapter.actionListener = this;
        binding.recyclerView.setLayoutManager(createLayoutManager());
        binding.recyclerView.setAdapter(listAdapter);
        binding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                BaseFragment.this.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                // Loads more only at the bottom, when the list cannot scroll further down, and
                // only after a first page has arrived. At pageIndex 0 with base 0 nothing happens,
                // so the first page has to come from reload.
                if (!recyclerView.canScrollVertically(1) && pageIndex > getPageIndex() && !loading && !allLoaded) {
                    loadNextPage();
                }
            }
        });
        binding.refreshLayout.setOnRefreshListener(this::onRefresh);
        binding.refreshLayout.setEnabled(pullToRefreshEnabled);
        View header = getHeaderView();
        if (header != null) {
            binding.headerLayout.addView(header);
        }
        for (View footer : new View[] {getFooterView(), getEmptyView(), getErrorView()}) {
            if (footer != null) {
                binding.footerLayout.addView(footer);
            }
        }
        return binding.getRoot();
    }

    /**
     * Starts loading the next page. Returns true when the page must not load now (a load runs
     * already, or everything is loaded); the page then returns without a request.
     */
    public boolean loadNextPage() {
        if (loading || allLoaded) {
            return true;
        }
        // Set before the hooks run, so a scroll event during onLoadingStarted cannot start a
        // second load.
        loading = true;
        onLoadingStarted();
        onLoadingChanged(true);
        return false;
    }

    /** The page to ask for next, counted from 1. */
    public String getPageKey() {
        // With the default base and two pages loaded, pageIndex is 2 and this asks for page "3".
        return String.valueOf(pageIndex + 1);
    }

    public void finishLoading() {
        loading = false;
        refresh = false;
        setRefreshing(false);
        onLoadingChanged(false);
        // listAdapter is null before onCreateView; an adapter that is still empty after the load
        // leads to onEmptyState.
        if (listAdapter != null && listAdapter.getDataCount() == 0) {
            onEmptyState();
        }
    }

    /** After a loaded page's rows were added: one more page is loaded. */
    public void onItemsAppended() {
        // Each call moves getPageKey on by one; without it the next request would ask for the same
        // page again.
        pageIndex++;
    }

    public void setRefreshing(boolean refreshing) {
        // binding is null before onCreateView, so a load that ends that early changes no spinner.
        if (binding != null) {
            binding.refreshLayout.setRefreshing(refreshing);
        }
    }

    /** The network is back: a page that shows nothing yet loads again. */
    @Override
    public void onContentReady() {
        onRetry();
    }

    public void onRetry() {
        // Only a page that has loaded nothing yet reloads; a page that has rows keeps them.
        if (pageIndex == getPageIndex()) {
            onRefresh();
        }
    }

    /** The page index before any page has loaded. */
    public int getPageIndex() {
        return 0;
    }

    /** Pull-to-refresh: loads the first page again, past any cache, to replace the list. */
    @Override
    public void onRefresh() {
        // Set before reload so the load can be told apart as replacing the list; finishLoading
        // clears it.
        refresh = true;
        reload();
    }

    /** Drops the paging state: the next load asks for the first page. */
    public void cancelLoading() {
        loading = false;
        allLoaded = false;
        pageIndex = getPageIndex();
    }

    /** Loads the first page again, to replace the list. */
    public void reload() {
        // cancelLoading clears loading first; otherwise loadNextPage would see a running load and
        // return true.
        cancelLoading();
        loadNextPage();
    }

    public void onLoadingStarted() {
    }

    /** The screen shows or leaves the page: its movie rows play or pause with it. */
    public void onPlayStateChanged(boolean isPlaying) {
    }

    public void onHide() {
    }

    @Override
    public void onResume() {
        super.onResume();
        // On resume the players run only if the pager shows this page; onPause always stops them.
        onPlayStateChanged(userVisible);
    }

    @Override
    public void onPause() {
        super.onPause();
        onPlayStateChanged(false);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // The flag is inverted because updateVisibility takes whether the page is shown.
        updateVisibility(!hidden);
        if (hidden) {
            onHide();
        }
    }

    public void resumePlayback() {
        if (listAdapter != null) {
            listAdapter.setPlayingPosition(listAdapter.playPosition);
        }
    }

    public void pausePlayback() {
        if (listAdapter != null) {
            listAdapter.pausePlayers();
        }
    }

    public void onFirstVisible(boolean firstTime) {
    }

    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
    }

    /** The pager made this page its current one, or another page. */
    public void setPageActive(boolean active) {
        // Stored even before the adapter exists; onCreateView copies it into the new adapter.
        userVisible = active;
        if (listAdapter != null) {
            listAdapter.playerEnabled = active;
        }
    }

    @Override
    public void onPageVisible(boolean isPageVisible) {
        if (isPageVisible) {
            // firstTime is true only on the first visible call, because shownOnce is set right
            // after.
            onFirstVisible(!shownOnce);
            shownOnce = true;
        }
        onPageVisibilityChanged(isPageVisible);
    }

    public void onPageVisibilityChanged(boolean visible) {
    }

    /** The screen shows or hides the page. */
    public void updateVisibility(boolean visible) {
    }

    /** A load ended with no rows to show. */
    public void onEmptyState() {
    }

    /** Timed work of a shown page (its slides, its animations) starts or stops. */
    public void startTimers() {
    }

    public void stopTimers() {
    }

    public void openUrl(String url) {
        handleUrl(url, null);
    }

    /** A row was tapped: id is what the row's adapter hands on for it. */
    public void onItemSelected(int id) {
    }

    @Override
    public void onItemClick(View view, int position) {
        // All three tap callbacks pass only the row position, so the id that onItemSelected
        // receives is the position.
        onItemSelected(position);
    }

    @Override
    public void onItemToggle(int position, boolean isChecked) {
        onItemSelected(position);
    }

    @Override
    public void onItemClick(int position) {
        onItemSelected(position);
    }

    public String getTitle() {
        // Null when the page was created without arguments or without a title_name.
        return getArguments() == null ? null : getArguments().getString("title_name");
    }
}
