/*
 * Checks two movie pages. On the VIDEO page, activating the page starts the row at playPosition, a
 * touch on the playing player opens its row, and a settled scroll hands playback to a row further
 * down. On the MOVIE page, the search box either filters the list or leaves a single not-found
 * row.
 */
package app.blog.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

import app.ui.home.PageHost;

/** The VIDEO page with its inline players, and the MOVIE page with its search. */
@RunWith(RobolectricTestRunner.class)
public class MoviePagesTest {

    @Test
    public void videoPageListsCategoryFourOpensTheTouchedPlayingRowAndSettledScrollMovesIt() {
        MovieFragment page = (MovieFragment) PageHost.show(MovieFragment.class, "VIDEO").getContentFragment();
        PageHost.waitFor(() -> page.listAdapter.getItemCount() == 10 && !page.loading);
        MovieItem first = (MovieItem) page.items.get(0);
        assertEquals("Video Interview 1", first.content.title);
        // Playback starts only after the page is marked active, which is why the holder at
        // position 0 is awaited only after this call.
        page.setPageActive(true);
        PageHost.waitFor(() -> page.listAdapter.playerHolders.get(0) != null);
        assertEquals(0, page.listAdapter.playPosition);
        assertTrue(page.listAdapter.playerHolders.get(0).player.getPlayWhenReady());

        // A finger on the playing row's movie opens the row, as a tap on its thumbnail does.
        View player = page.listAdapter.playerHolders.get(0).playerView;
        // Touch coordinates are in window space, so the centre is taken from getLocationInWindow
        // plus half the player's size. The touch is sent through the activity as a down at 0 ms
        // and an up at 50 ms, which makes a short press.
        int[] at = new int[2];
        player.getLocationInWindow(at);
        float x = at[0] + player.getWidth() / 2f;
        float y = at[1] + player.getHeight() / 2f;
        page.requireActivity().dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
        page.requireActivity().dispatchTouchEvent(MotionEvent.obtain(0, 50, MotionEvent.ACTION_UP, x, y, 0));
        // Idling the main looper runs the click that the view posts on ACTION_UP, before the
        // started activity is read.
        ShadowLooper.idleMainLooper();
        Intent opened = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("https://fanclub.example/video/1", opened.getDataString());

        RecyclerView list = page.binding.recyclerView;
        // Scrolling by two row heights plus one pixel pushes the first two rows fully off screen,
        // so the next settle should choose position 2 or later.
        list.scrollBy(0, list.getChildAt(0).getHeight() * 2 + 1);
        PageHost.waitFor(() -> list.getChildCount() > 0);
        // The callback is called directly because scrollBy moves the list without passing through
        // a settling state, so no idle change would be reported.
        page.onScrollStateChanged(list, RecyclerView.SCROLL_STATE_IDLE);
        assertTrue(String.valueOf(page.listAdapter.playPosition), page.listAdapter.playPosition >= 2);
        PageHost.waitFor(() -> page.listAdapter.playerHolders.get(page.listAdapter.playPosition) != null);
        assertTrue(page.listAdapter.playerHolders.get(page.listAdapter.playPosition).player.getPlayWhenReady());

        // Passes a setter for the first item's categoryName, so PageHost can change the category
        // that a rebound row must then display.
        PageHost.assertReusedRowShowsCategory(page, category -> first.content.categoryName = category, "VIDEO");
    }

    @Test
    public void searchShowsOnlyMatchingMoviesOrTheNotFoundRow() {
        VideoSearchFragment page = (VideoSearchFragment) PageHost.show(VideoSearchFragment.class, "MOVIE").getContentFragment();
        PageHost.waitFor(() -> page.listAdapter.getItemCount() == 10 && !page.loading);
        VideoItem first = (VideoItem) page.listAdapter.getItem(0);
        PageHost.assertReusedRowShowsCategory(page, category -> first.content.categoryName = category, "MOVIE");

        page.searchText.setText("making");
        page.searchIcon.performClick();
        // The query returns three items, each titled from Movie Making, which the loop below
        // checks.
        PageHost.waitFor(() -> !page.loading && page.listAdapter.getItemCount() == 3);
        for (int i = 0; i < 3; i++) {
            assertTrue(((VideoItem) page.listAdapter.getItem(i)).content.title.startsWith("Movie Making"));
        }

        page.searchText.setText("nothing");
        page.searchIcon.performClick();
        // With no match the list keeps one row, typed as not-found content, rather than becoming
        // empty.
        PageHost.waitFor(() -> !page.loading && page.listAdapter.getItemCount() == 1);
        assertEquals(VideosAdapter.VideosContentType.VIDEOS_NOT_FOUND_CONTENT, ((VideoItem) page.listAdapter.getItem(0)).type);
    }
}
