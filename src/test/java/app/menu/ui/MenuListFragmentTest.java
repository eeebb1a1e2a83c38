/*
 * Opens the main activity, switches to the menu tab and checks both menu grids: their rows in
 * order, with server tiles, links and fixed items, and what tapping each kind does. Rows are found
 * by label, scrolled into view and clicked on their inner item view. A push flag written to shared
 * preferences before the menu opens drives the notice header, which the last case expects to be
 * cleared on tap.
 */
package app.menu.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.ui.home.BaseListAdapter;
import app.ui.home.PageHost;
import jp.co.jalmevel.emtgapp.activities.MainActivity;
import jp.co.jalmevel.emtgapp.views.custom.CustomBottomNavigationViewBar;
import jp.super_dragon.app.R;

@RunWith(RobolectricTestRunner.class)
public class MenuListFragmentTest {

    private static MainActivity openMenu() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // commit writes synchronously, so the flag is stored before the menu tab is selected and
        // built.
        activity.getSharedPreferences("push_prefs", Context.MODE_PRIVATE).edit().putBoolean("push_notification_incoming", true).commit();
        PageHost.waitFor(() -> activity.homePagerFragment != null);
        activity.selectTab(CustomBottomNavigationViewBar.Tab.MENU, -1);
        // The menu fragment and its adapter exist only after the tab switch has been processed, so
        // the checks run null-first in one condition.
        PageHost.waitFor(() -> menu(activity) != null && menu(activity).mainAdapter != null && menu(activity).mainAdapter.getItemCount() == 12);
        return activity;
    }

    private static MenuListFragment menu(MainActivity activity) {
        // Each tab's fragment is tagged with the tab's name. This returns null once the menu has
        // been replaced, which one test waits for.
        return (MenuListFragment) activity.getSupportFragmentManager().findFragmentByTag(CustomBottomNavigationViewBar.Tab.MENU.name());
    }

    private static List<String> names(BaseListAdapter adapter) {
        List<String> names = new ArrayList<>();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            MenuItem item = (MenuItem) adapter.getItem(i);
            // A row with a label gives that text and a row with menu info gives its name. Anything
            // else is written as "-", which is how the blank cells appear in the expected lists.
            names.add(item.label != null ? item.label.text : item.menuInfo != null ? item.menuInfo.name : "-");
        }
        return names;
    }

    private static View row(MenuListFragment menu, BaseListAdapter adapter, String name) {
        int position = names(adapter).indexOf(name);
        // The adapter's identity picks the list: the main adapter lives in the primary list and
        // any other in the secondary one.
        androidx.recyclerview.widget.RecyclerView list = adapter == menu.mainAdapter ? menu.binding.primaryRecyclerView : menu.binding.secondaryRecyclerView;
        // Rows off screen have no view, so the list is scrolled to the row and the wait lasts
        // until that position is laid out.
        list.scrollToPosition(position);
        PageHost.waitFor(() -> list.getLayoutManager().findViewByPosition(position) != null);
        // The click is sent to the row's inner item view rather than to the row's root.
        return list.getLayoutManager().findViewByPosition(position).findViewById(R.id.menu_list_item_view);
    }

    @Test
    public void bothGridsShowTheServersTilesAndLinksInOrderWithTheFixedItems() {
        MenuListFragment menu = menu(openMenu());
        assertEquals(Arrays.asList("HOME", "NEWS", "MEDIA", "LIVE", "VIDEO", "RADIO", "MOVIE", "-", "PROFILE", "GOODS", "TICKET", "-"),
                names(menu.mainAdapter));
        assertEquals(Arrays.asList("BLOG", "PHOTO", "Q&A", "-", "WALLPAPER", "FANMAIL", "-", "QR reader", "Settings", "-",
                "Privacy policy", "Membership terms", "-", "FAQ", "Commercial transactions", "-"), names(menu.otherAdapter));
    }

    @Test
    public void nativeTileSelectsItsPageOnTheHomeTab() {
        MainActivity activity = openMenu();
        row(menu(activity), menu(activity).mainAdapter, "NEWS").performClick();
        // A native tile removes the menu fragment and moves the home pager to NEWS, which sits at
        // index 1.
        PageHost.waitFor(() -> menu(activity) == null && activity.homePagerFragment.binding.viewPager.getCurrentItem() == 1);
    }

    @Test
    public void linkTileOpensItsUrl() {
        MainActivity activity = openMenu();
        row(menu(activity), menu(activity).mainAdapter, "PROFILE").performClick();
        assertEquals("https://fanclub.example/profile", shadowOf(activity).getNextStartedActivity().getDataString());
    }

    @Test
    public void fixedItemsOpenTheSettingsAndTheQrReader() {
        MainActivity activity = openMenu();
        row(menu(activity), menu(activity).otherAdapter, "Settings").performClick();
        PageHost.waitFor(() -> activity.getSupportFragmentManager().findFragmentByTag(SettingsFragment.class.getName()) != null);
        SettingsFragment settings = (SettingsFragment) activity.getSupportFragmentManager().findFragmentByTag(SettingsFragment.class.getName());
        assertEquals("1.0.0", settings.findPreference("version").getSummary().toString());
        activity.getSupportFragmentManager().popBackStackImmediate();

        // With the camera permission already granted, the QR reader tile opens the scanner without
        // asking.
        shadowOf(activity.getApplication()).grantPermissions(android.Manifest.permission.CAMERA);
        row(menu(activity), menu(activity).otherAdapter, "QR reader").performClick();
        PageHost.waitFor(() -> activity.getSupportFragmentManager().findFragmentByTag(QrScanFragment.class.getName()) != null);
    }

    @Test
    public void noticeRowClearsThePushIndicator() {
        MainActivity activity = openMenu();
        MenuListFragment menu = menu(activity);
        assertTrue(menu.headerBinding.noticeView.isSelected());
        menu.headerBinding.getRoot().performClick();
        assertFalse(menu.headerBinding.noticeView.isSelected());
        // getBoolean defaults to true here, so a false result proves the tap stored false rather
        // than removing the key.
        assertFalse(activity.getSharedPreferences("push_prefs", Context.MODE_PRIVATE).getBoolean("push_notification_incoming", true));
        assertEquals("https://app.artist.example/notice/", shadowOf(activity).getNextStartedActivity().getDataString());
    }
}
