/*
 * Drives the home pager inside a fully started MainActivity. launch waits until the activity has a
 * HomePagerFragment with a binding. The tests then move pages by selectPage, a header click, a
 * synthetic swipe or selectTab, and each time wait through PageHost.waitFor before checking the
 * section list, the adapter count and the three header texts. The pages go round: the header on
 * the first page names the last section on its left, and moving on from the last page lands on the
 * first. One test swaps the menu in ApiEnvironment, and another recreates the activity.
 */
package jp.co.jalmevel.emtgapp.activities;

import static org.junit.Assert.assertEquals;

import android.os.SystemClock;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.Arrays;

import app.api.ApiEnvironment;
import app.databinding.HomeHeaderBinding;
import app.ui.home.HomePagerFragment;
import app.ui.home.PageHost;
import app.viewmodel.MenuViewModel;
import jp.co.jalmevel.emtgapp.api.entities.EmtgMenuResponse;
import jp.co.jalmevel.emtgapp.views.custom.CustomBottomNavigationViewBar;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * Waits for both the fragment and its binding, since the tests reach the pager and the header
     * through that binding.
     */
    private static MainActivity launch() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        PageHost.waitFor(() -> activity.homePagerFragment != null && activity.homePagerFragment.binding != null);
        return activity;
    }

    /**
     * Gives the left, center and right header texts in that order: the previous, the current and
     * the next page.
     */
    private static String[] headerNames(HomeHeaderBinding header) {
        return new String[] {header.leftItemText.getText().toString(), header.centerItemText.getText().toString(),
                header.rightItemText.getText().toString()};
    }

    @Test
    public void pagerHoldsOnePageAHomeMenuEntryInHomeOrderWithTheHeaderAround() {
        HomePagerFragment pager = launch().homePagerFragment;
        assertEquals(Arrays.asList(HomePagerFragment.Section.HOME, HomePagerFragment.Section.NEWS, HomePagerFragment.Section.MEDIA,
                HomePagerFragment.Section.LIVE, HomePagerFragment.Section.BLOG, HomePagerFragment.Section.VIDEO,
                HomePagerFragment.Section.RADIO, HomePagerFragment.Section.PHOTO, HomePagerFragment.Section.Q_A,
                HomePagerFragment.Section.MOVIE), pager.sections);
        // Ten sections give ten pages, one for each section listed above.
        assertEquals(10, pager.binding.viewPager.getAdapter().getCount());
        // On page 0 the left item wraps round to the last section, giving MOVIE, HOME, NEWS.
        assertEquals(Arrays.asList("MOVIE", "HOME", "NEWS"), Arrays.asList(headerNames(pager.binding.headerBinding)));
    }

    @Test
    public void rightItemOnTheLastPageWrapsToTheFirstAndTheHeaderFollows() {
        HomePagerFragment pager = launch().homePagerFragment;
        // Position 9 is MOVIE, the last section, so the header's right item wraps to HOME at 0 and
        // its left item shows Q&A at 8.
        pager.selectPage(9);
        PageHost.waitFor(() -> pager.currentPosition == 9);
        assertEquals(Arrays.asList("Q&A", "MOVIE", "HOME"), Arrays.asList(headerNames(pager.binding.headerBinding)));
        pager.binding.headerBinding.rightItemLayout.performClick();
        PageHost.waitFor(() -> pager.binding.viewPager.getCurrentItem() == 0);
        assertEquals(Arrays.asList("MOVIE", "HOME", "NEWS"), Arrays.asList(headerNames(pager.binding.headerBinding)));
    }

    @Test
    public void swipePastTheLastPageGoesOnToTheFirstAndTheHeaderFollows() {
        HomePagerFragment pager = launch().homePagerFragment;
        pager.selectPage(9);
        PageHost.waitFor(() -> pager.currentPosition == 9);
        ViewPager view = pager.binding.viewPager;
        // Waiting for the scroll to rest on a page boundary makes the drag start from a settled
        // page rather than from mid-scroll.
        PageHost.waitFor(() -> view.getScrollX() % view.getWidth() == 0);
        long start = SystemClock.uptimeMillis();
        float y = view.getHeight() / 2f;
        // The finger goes down at 90% of the width and moves left by 7% every 20 ms; after ten
        // moves it is at 0.9 - 0.7 = 20%, where it lifts at 220 ms, a quick drag of 70% of the
        // width towards the next page.
        view.dispatchTouchEvent(MotionEvent.obtain(start, start, MotionEvent.ACTION_DOWN, view.getWidth() * 0.9f, y, 0));
        for (int i = 1; i <= 10; i++) {
            view.dispatchTouchEvent(MotionEvent.obtain(start, start + i * 20, MotionEvent.ACTION_MOVE, view.getWidth() * (0.9f - i * 0.07f), y, 0));
        }
        view.dispatchTouchEvent(MotionEvent.obtain(start, start + 220, MotionEvent.ACTION_UP, view.getWidth() * 0.2f, y, 0));
        // The scroll must also rest on a page boundary, so the checks below run only after the
        // swipe has settled.
        PageHost.waitFor(() -> view.getCurrentItem() == 0 && view.getScrollX() % view.getWidth() == 0);
        // currentPosition is the fragment's own record of the page, checked apart from the pager's
        // current item.
        assertEquals(0, pager.currentPosition);
        assertEquals(Arrays.asList("MOVIE", "HOME", "NEWS"), Arrays.asList(headerNames(pager.binding.headerBinding)));
    }

    @Test
    public void pagesFollowAChangedMenu() {
        MainActivity activity = launch();
        // MOVIE.id selects page 9, the last of the ten sections.
        activity.selectTab(CustomBottomNavigationViewBar.Tab.HOME, HomePagerFragment.Section.MOVIE.id);
        PageHost.waitFor(() -> activity.homePagerFragment.binding.viewPager.getCurrentItem() == 9);
        // The new menu lists NEWS before HOME, yet the pages below must come out HOME, NEWS, so
        // the page order does not follow the list order.
        ApiEnvironment.instance.menuViewModel = new MenuViewModel(Arrays.asList(
                new EmtgMenuResponse("NEWS", "", "0", "0", "1", "2", "1", "1", "1", ""),
                new EmtgMenuResponse("HOME", "", "0", "0", "1", "1", "1", "2", "1", "")));
        // Inverted rather than set, so the flag changes whatever value it held; the new menu is in
        // place before the tab is selected again.
        ApiEnvironment.instance.menuChanged = !ApiEnvironment.instance.menuChanged;
        // -1 names no section; the page that ends up current, NEWS, is checked below.
        activity.selectTab(CustomBottomNavigationViewBar.Tab.HOME, -1);
        HomePagerFragment pager = activity.homePagerFragment;
        assertEquals(Arrays.asList(HomePagerFragment.Section.HOME, HomePagerFragment.Section.NEWS), pager.sections);
        assertEquals(2, pager.binding.viewPager.getAdapter().getCount());
        assertEquals("NEWS", pager.binding.headerBinding.centerItemText.getText().toString());
    }

    @Test
    public void recreatedScreenStartsOverAndShowsThePagerAgain() {
        ActivityController<MainActivity> screen = Robolectric.buildActivity(MainActivity.class).setup();
        PageHost.waitFor(() -> screen.get().homePagerFragment != null && screen.get().homePagerFragment.binding != null);
        // recreate destroys the activity and builds a new instance, so the fragment is looked up
        // again through screen.get().
        screen.recreate();
        MainActivity again = screen.get();
        // Waits for a current page fragment as well, so the new pager has its pages before they
        // are counted.
        PageHost.waitFor(() -> again.homePagerFragment != null && again.homePagerFragment.getCurrentFragment() != null);
        assertEquals(10, again.homePagerFragment.binding.viewPager.getAdapter().getCount());
        assertEquals("HOME", again.homePagerFragment.binding.headerBinding.centerItemText.getText().toString());
    }

    @Test
    public void selectTabHomeShowsTheSectionsPage() {
        MainActivity activity = launch();
        activity.selectTab(CustomBottomNavigationViewBar.Tab.HOME, HomePagerFragment.Section.Q_A.id);
        // Q_A is the ninth section, so its page is at position 8.
        PageHost.waitFor(() -> activity.homePagerFragment.binding.viewPager.getCurrentItem() == 8);
        assertEquals("Q&A", activity.homePagerFragment.binding.headerBinding.centerItemText.getText().toString());
    }
}
