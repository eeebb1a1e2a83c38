/*
 * Checks the home tab in two tests. The first loads the top list, checks each row's display kind,
 * fetches a second page by scrolling to the end, and opens a tapped row. The second starts the
 * whole MainActivity and checks that the movie row plays inline only while home is the shown pager
 * page, and that home rebuilds its view after the pager drops it. Both tests clear ContentCache's
 * topList and pages first, so the rows come from the server rather than from an earlier test's
 * cache.
 */
package app.blog.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import app.crypto.ContentCache;
import app.ui.home.BaseListAdapter;
import app.ui.home.PageHost;
import jp.co.jalmevel.emtgapp.activities.MainActivity;
import jp.super_dragon.app.R;

@RunWith(RobolectricTestRunner.class)
public class HomeFragmentTest {
    @Test
    public void showsTopRowsByKindLoadsPageTwoAndOpensTappedRow() {
        ContentCache.getInstance().topList.clear();
        ContentCache.getInstance().pages.clear();
        HomeFragment page = (HomeFragment) PageHost.show(HomeFragment.class, "HOME").getContentFragment();
        // The first page has ten rows, each titled by its 1-based position, and each row's kind is
        // decided by its item. Only the kinds at positions 0, 1, 2 and 5 are pinned.
        PageHost.waitFor(() -> page.listAdapter.getItemCount() == 10 && !page.loading);
        HomeAdapter.HomeItemType[] kinds = new HomeAdapter.HomeItemType[10];
        for (int i = 0; i < 10; i++) {
            HomeItem item = (HomeItem) page.listAdapter.getItem(i);
            assertEquals("Top story " + (i + 1), item.content.title);
            kinds[i] = item.type;
        }
        assertEquals(HomeAdapter.HomeItemType.HOME_LARGE_BANNER_CONTENT, kinds[0]);
        assertEquals(HomeAdapter.HomeItemType.HOME_MOVIE_CONTENT, kinds[1]);
        assertEquals(HomeAdapter.HomeItemType.HOME_SHOW_ICON_CONTENT, kinds[2]);
        assertEquals(HomeAdapter.HomeItemType.HOME_MOVIE_CONTENT, kinds[5]);

        // Showing the last row triggers loading of the next page. Four more rows bring the count
        // to 14, and the last one is titled Top story 14.
        page.binding.recyclerView.scrollToPosition(9);
        PageHost.waitFor(() -> page.listAdapter.getItemCount() == 14 && !page.loading);
        assertEquals("Top story 14", ((HomeItem) page.listAdapter.getItem(13)).content.title);

        page.binding.recyclerView.scrollToPosition(2);
        PageHost.waitFor(() -> page.binding.recyclerView.getLayoutManager().findViewByPosition(2) != null);
        // Position 2 holds Top story 3, so the activity started by the tap carries that story's
        // page as its data.
        page.binding.recyclerView.getLayoutManager().findViewByPosition(2).performClick();
        Intent opened = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("https://fanclub.example/top/3", opened.getDataString());

        // A selection that no row carries, as after the list was emptied, opens nothing.
        page.onItemSelected(99);
        assertEquals(null, Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void movieRowPlaysInlineWhileHomeIsTheShownPage() {
        ContentCache.getInstance().topList.clear();
        ContentCache.getInstance().pages.clear();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Waits until the pager fragment exists, its current page is HomeFragment, and a player
        // holder is bound at adapter position 1, the movie row.
        PageHost.waitFor(() -> activity.homePagerFragment != null && activity.homePagerFragment.getCurrentFragment() instanceof HomeFragment
                && activity.homePagerFragment.getCurrentFragment().listAdapter.playerHolders.get(1) != null);
        HomeFragment page = (HomeFragment) activity.homePagerFragment.getCurrentFragment();
        BaseListAdapter.PlayerViewHolder movie = page.listAdapter.playerHolders.get(1);
        // The holder plays the row's own movie URL. That URL must match both the item's movieUrl
        // and the uri of the player's current media item.
        assertEquals(((HomeItem) page.listAdapter.getItem(1)).content.movieUrl, movie.url);
        assertEquals(movie.url, movie.player.getCurrentMediaItem().playbackProperties.uri.toString());
        View row = page.binding.recyclerView.getLayoutManager().findViewByPosition(1);
        // While the movie plays inline, the row hides its thumbnail and shows the player view.
        assertEquals(View.GONE, row.findViewById(R.id.home_thumbnail).getVisibility());
        assertEquals(View.VISIBLE, row.findViewById(R.id.player_view).getVisibility());
        assertTrue(movie.player.getPlayWhenReady());

        // Leaving home for page 1 must pause playback, so playWhenReady is false once
        // currentPosition reaches 1.
        activity.homePagerFragment.selectPage(1);
        PageHost.waitFor(() -> activity.homePagerFragment.currentPosition == 1);
        assertFalse(movie.player.getPlayWhenReady());

        // Far pages lose their views; HOME's next view has its gacha icon again. The pager's
        // scroll runs frame by frame.
        assertTrue(PageHost.texts(page.getView()).contains("Gacha"));
        ViewPager pager = activity.homePagerFragment.binding.viewPager;
        activity.homePagerFragment.selectPage(3);
        // Each poll calls computeScroll to advance the pager's scroll. Without it the pager would
        // stay mid-scroll, and the home view would never be released.
        PageHost.waitFor(() -> {
            pager.computeScroll();
            return page.getView() == null;
        });
        activity.homePagerFragment.selectPage(0);
        PageHost.waitFor(() -> page.getView() != null);
        assertTrue(PageHost.texts(page.getView()).contains("Gacha"));
    }
}
