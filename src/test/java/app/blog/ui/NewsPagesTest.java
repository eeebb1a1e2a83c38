/*
 * Runs four list pages through one helper. The helper shows a page, waits for ten rows, reads the
 * first row's texts and taps the row to check the page it opens. The MEDIA test also checks that a
 * reused row shows a changed category. A final test makes every request fail and expects the NEWS
 * and RADIO pages to fall back to placeholder rows.
 */
package app.blog.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import java.util.List;

import app.ui.home.BaseFragment;
import app.ui.home.PageHost;
import jp.co.jalmevel.emtgapp.EMTGApplication;

/** The NEWS, MEDIA, RADIO and LIVE pages against the replacement server. */
@RunWith(RobolectricTestRunner.class)
public class NewsPagesTest {

    /**
     * Returns the page so a caller can keep checking it after the shared assertions.
     */
    private static BaseFragment assertPageShowsAndOpens(Class<? extends BaseFragment> pageClass, String title, String firstTitle, String url) {
        BaseFragment page = (BaseFragment) PageHost.show(pageClass, title).getContentFragment();
        PageHost.waitFor(() -> page.listAdapter.getItemCount() == 10 && !page.loading);
        PageHost.waitFor(() -> page.binding.recyclerView.getLayoutManager().findViewByPosition(0) != null);
        View first = page.binding.recyclerView.getLayoutManager().findViewByPosition(0);
        List<String> texts = PageHost.texts(first);
        // Texts are read from the row in layout order: the title first, then a line starting with
        // the fixture's dotted date.
        assertEquals(firstTitle, texts.get(0));
        assertTrue(texts.toString(), texts.get(1).startsWith("2026.12.27"));
        first.performClick();
        // A tap starts an activity whose data is the item's detail URL, and reading the next
        // started activity checks exactly that one launch.
        Intent opened = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(url, opened.getDataString());
        return page;
    }

    @Test
    public void newsPageListsCategoryOneAndOpensTappedItem() {
        assertPageShowsAndOpens(NewsListFragment.class, "NEWS", "News 1", "https://fanclub.example/news/1");
    }

    @Test
    public void mediaPageListsCategoryFiveAndOpensTappedItem() {
        BaseFragment page = assertPageShowsAndOpens(MediaFragment.class, "MEDIA", "Media 1", "https://fanclub.example/media/1");
        MediaItem first = (MediaItem) page.listAdapter.getItem(0);
        PageHost.assertReusedRowShowsCategory(page, category -> first.mediaContent.categoryName = category, "MEDIA");
    }

    @Test
    public void radioPageListsCategoryThreeAndOpensTappedItem() {
        assertPageShowsAndOpens(RadioListFragment.class, "RADIO", "Radio Interview 1", "https://fanclub.example/radio/1");
    }

    @Test
    public void liveTabListsLivesAndOpensTappedItem() {
        assertPageShowsAndOpens(LiveTab.class, "LIVE", "Live 1", "https://fanclub.example/live/1");
    }

    @Test
    public void failedLoadShowsPlaceholderRows() {
        // From here on every request fails, so the pages fill with placeholders instead of server
        // items.
        PageHost.failRequests((EMTGApplication) RuntimeEnvironment.getApplication());
        for (Class<? extends BaseFragment> pageClass : new Class[] {NewsListFragment.class, RadioListFragment.class}) {
            // The title passed to PageHost is chosen by class, so each page is shown under its own
            // name.
            BaseFragment page = (BaseFragment) PageHost.show(pageClass, pageClass == NewsListFragment.class ? "NEWS" : "RADIO").getContentFragment();
            // Five rows is the placeholder count, and each placeholder row shows its
            // empty_thumbnail.
            PageHost.waitFor(() -> page.listAdapter.getItemCount() == 5 && !page.loading);
            PageHost.waitFor(() -> page.binding.recyclerView.getLayoutManager().findViewByPosition(0) != null);
            View row = page.binding.recyclerView.getLayoutManager().findViewByPosition(0);
            assertEquals(View.VISIBLE, row.findViewById(jp.super_dragon.app.R.id.empty_thumbnail).getVisibility());
        }
    }
}
