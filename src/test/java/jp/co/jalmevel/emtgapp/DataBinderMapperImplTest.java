/*
 * Checks the layout-to-binding mapping that DataBindingUtil uses, with the inflater of a fully
 * started MainActivity and a FrameLayout as parent. Every layout id in
 * DataBinderMapperImpl.layoutIds must inflate to a binding that runs its bindings without error,
 * and both the detached and the attached inflate paths must give the right root. Included layouts
 * must be bound into their own binding objects, and the mapper itself must refuse a view with no
 * tag or with another layout's tag.
 */
package jp.co.jalmevel.emtgapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.databinding.HomeFragmentBindingImpl;
import app.databinding.HomeHeaderBindingImpl;
import app.databinding.MenuListBindingImpl;
import app.databinding.SnsFollowBinding;
import app.databinding.ThumbnailBindingImpl;
import app.databinding.ThumbnailPairItemAltBinding;
import app.databinding.ThumbnailPairItemBinding;
import extra.app.base.ui.databinding.MenuListMainItemViewBinding;
import jp.co.jalmevel.emtgapp.activities.MainActivity;
import jp.super_dragon.app.R;

@RunWith(RobolectricTestRunner.class)
public class DataBinderMapperImplTest {
    private LayoutInflater inflater;
    private FrameLayout parent;

    @Before
    public void setUp() {
        // The activity goes through its whole lifecycle so that the inflater carries its context
        // and theme; parent supplies layout params and is attached to only at the attachToParent
        // true call.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        inflater = activity.getLayoutInflater();
        parent = new FrameLayout(activity);
    }

    @Test
    public void everyMappedLayoutInflatesToItsBinding() {
        // keyAt walks the ids in the mapper's own table, so a layout added to the mapper is
        // covered without changing this test.
        for (int i = 0; i < DataBinderMapperImpl.layoutIds.size(); i++) {
            int layoutId = DataBinderMapperImpl.layoutIds.keyAt(i);
            ViewDataBinding binding = DataBindingUtil.inflate(inflater, layoutId, parent, false);
            // The layout's resource name is the failure message, so a failing run names the layout
            // that got no binding.
            assertNotNull(parent.getResources().getResourceEntryName(layoutId), binding);
            binding.executePendingBindings();
            // With attachToParent false the root must come back detached.
            assertTrue(binding.getRoot().getParent() == null);
        }
        // Attaching takes the other branch of DataBindingUtil.inflate, which binds the child added
        // at the parent's former child count, so that root's parent must be parent itself.
        ViewDataBinding attached = DataBindingUtil.inflate(inflater, R.layout.view_circle_progress, parent, true);
        assertSame(parent, attached.getRoot().getParent());
        // A layout can map to a binding class whose name does not follow the layout's name, here
        // fragment_recycler_menu_list to SnsFollowBinding.
        assertTrue(DataBindingUtil.inflate(inflater, R.layout.fragment_recycler_menu_list, parent, false) instanceof SnsFollowBinding);
    }

    @Test
    public void includedLayoutsAreBound() {
        HomeFragmentBindingImpl home = DataBindingUtil.inflate(inflater, R.layout.fragment_loop_view_page, parent, false);
        assertTrue(home.headerBinding instanceof HomeHeaderBindingImpl);
        assertNotNull(home.headerBinding.centerItemText);
        assertNotNull(home.viewPager);
        // A freshly inflated binding still has bindings pending; after executePendingBindings
        // neither it nor its included header may have any left.
        assertTrue(home.hasPendingBindings());
        home.executePendingBindings();
        assertTrue(!home.hasPendingBindings() && !home.headerBinding.hasPendingBindings());

        MenuListBindingImpl menu = DataBindingUtil.inflate(inflater, R.layout.menu_list_main_item_right_layout, parent, false);
        assertTrue(menu.itemBinding instanceof MenuListMainItemViewBinding);

        for (int layout : new int[] {R.layout.photo_content_primary_layout, R.layout.photo_content_secondary_layout}) {
            ViewDataBinding pair = DataBindingUtil.inflate(inflater, layout, parent, false);
            app.databinding.ThumbnailPairBaseBinding base = (app.databinding.ThumbnailPairBaseBinding) pair;
            assertTrue(base.firstThumbnail instanceof ThumbnailBindingImpl);
            // Both photo layouts include the thumbnail layout several times, and each include must
            // get its own binding object; ViewDataBinding.includedLayout skips slots already
            // filled to give that.
            assertNotSame(base.secondThumbnail, base.thirdThumbnail);
            assertNotNull(base.infoLayout);
            // invalidateAll on the pair must leave the included first thumbnail pending, and
            // executing the pair must clear the third thumbnail too.
            base.invalidateAll();
            assertTrue(base.firstThumbnail.hasPendingBindings());
            base.executePendingBindings();
            assertTrue(!base.thirdThumbnail.hasPendingBindings());
        }
        // Both layouts share ThumbnailPairBaseBinding but must map to different subclasses:
        // secondary to the Alt class, primary to the plain one.
        assertTrue(DataBindingUtil.inflate(inflater, R.layout.photo_content_secondary_layout, parent, false) instanceof ThumbnailPairItemAltBinding);
        assertTrue(DataBindingUtil.inflate(inflater, R.layout.photo_content_primary_layout, parent, false) instanceof ThumbnailPairItemBinding);
    }

    @Test
    public void wrongOrMissingTagIsRefused() {
        DataBinderMapperImpl mapper = new DataBinderMapperImpl();
        View view = new View(parent.getContext());
        try {
            // An untagged view for a mapped layout must give a plain RuntimeException with a fixed
            // message.
            mapper.getDataBinder(null, view, R.layout.activity_main);
            fail();
        } catch (RuntimeException e) {
            assertEquals("view must have a tag", e.getMessage());
        }
        view.setTag("layout/fragment_menu_0");
        try {
            // A tag naming another layout must give IllegalArgumentException, whose message names
            // the expected layout and repeats the tag received.
            mapper.getDataBinder(null, view, R.layout.activity_main);
            fail();
        } catch (IllegalArgumentException e) {
            assertEquals("The tag for activity_main is invalid. Received: layout/fragment_menu_0", e.getMessage());
        }
        // This layout id gives null even though the view carries another layout's tag, so for this
        // id the tag is not checked.
        assertEquals(null, mapper.getDataBinder(null, view, R.layout.support_simple_spinner_dropdown_item));
    }
}
