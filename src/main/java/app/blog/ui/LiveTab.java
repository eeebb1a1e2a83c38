/*
 * Pages the live list: once the base class allows a next page, it asks the loader for one page at
 * the current page key, passing the refresh flag.
 */
package app.blog.ui;

/**
 * The LIVE page: the live list (IEmtgApi.getLiveContentList), shown like the news page through
 * its adapter and loader.
 */
public class LiveTab extends NewsListFragment {
    @Override
    public boolean loadNextPage() {
        // A false from the base class means no load may start now, and that false is passed on to
        // the caller.
        if (!super.loadNextPage()) {
            return false;
        }
        newsLoader.loadLive("v1", "1", getPageKey(), "10", refresh);
        return true;
    }
}
