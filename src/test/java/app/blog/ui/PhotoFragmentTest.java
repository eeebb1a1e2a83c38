/*
 * Walks the photo flow. The album list loads ten albums, and a tapped album opens
 * PhotoDetailFragment in the activity's fragment manager. The viewer is moved both by paging and
 * by tapping its thumbnail strip, and the close button removes it so the list shows again.
 * Clearing ContentCache's photos first makes the list load from the server.
 */
package app.blog.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.fragment.app.FragmentManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.crypto.ContentCache;
import app.ui.home.PageHost;

@RunWith(RobolectricTestRunner.class)
public class PhotoFragmentTest {
    @Test
    public void showsAlbumsAndTappedAlbumOpensTheViewerUntilClosed() {
        ContentCache.getInstance().photos.clear();
        PhotoFragment page = (PhotoFragment) PageHost.show(PhotoFragment.class, "PHOTO").getContentFragment();
        PageHost.waitFor(() -> page.listAdapter.getItemCount() == 10 && !page.loading);
        PageHost.waitFor(() -> page.binding.recyclerView.getLayoutManager().findViewByPosition(0) != null);
        View first = page.binding.recyclerView.getLayoutManager().findViewByPosition(0);
        assertTrue(PageHost.texts(first).containsAll(java.util.Arrays.asList("Album 1", "Album sub title 1")));

        first.performClick();
        FragmentManager screens = page.requireActivity().getSupportFragmentManager();
        // The viewer is looked up with its class name as the fragment tag, which is how both
        // opening and closing are detected.
        PageHost.waitFor(() -> screens.findFragmentByTag(PhotoDetailFragment.class.getName()) != null);
        PhotoDetailFragment viewer = (PhotoDetailFragment) screens.findFragmentByTag(PhotoDetailFragment.class.getName());
        PageHost.waitFor(() -> viewer.binding != null && viewer.binding.viewPager.getChildCount() > 0);
        // Album 1 has three images, so the pager's adapter holds three pages.
        assertEquals(3, viewer.binding.viewPager.getAdapter().getCount());
        PageHost.waitFor(() -> PageHost.texts(viewer.binding.viewPager).contains("Album 1 photo 1"));
        viewer.binding.viewPager.setCurrentItem(1);
        PageHost.waitFor(() -> viewer.currentPosition == 1 && PageHost.texts(viewer.binding.viewPager).contains("Album 1 photo 2"));
        PageHost.waitFor(() -> viewer.binding.photoList.getChildCount() == 3);
        // The strip has one child per image, and tapping child 2 must move the pager to the third
        // image.
        viewer.binding.photoList.getChildAt(2).performClick();
        PageHost.waitFor(() -> viewer.currentPosition == 2 && PageHost.texts(viewer.binding.viewPager).contains("Album 1 photo 3"));

        viewer.binding.closeButton.performClick();
        PageHost.waitFor(() -> screens.findFragmentByTag(PhotoDetailFragment.class.getName()) == null);
        // After closing, the album list must still be visible, which shows the viewer was added
        // over it rather than in its place.
        assertTrue(page.isVisible());
    }
}
