/*
 * Drives the blog list page under Robolectric. It shows the page, waits for the first ten posts,
 * switches the author category through the header's label list, checks the filtered rows, and taps
 * a post to see what it opens. Each step waits with PageHost.waitFor on the item count and the
 * loading flag, because results arrive after the triggering call returns.
 */
package app.blog.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import app.ui.home.PageHost;
import jp.super_dragon.app.R;

@RunWith(RobolectricTestRunner.class)
public class BlogListFragmentTest {
    @Test
    public void showsPostsChosenCategoryWithItsHeaderAndOpensTappedPost() {
        BlogListFragment page = (BlogListFragment) PageHost.show(BlogListFragment.class, "BLOG").getContentFragment();
        PageHost.waitFor(() -> page.listAdapter.getItemCount() == 10 && !page.loading);
        // The row must be laid out before its texts can be read, and an item count of ten alone
        // does not guarantee a view at position 0.
        PageHost.waitFor(() -> page.binding.recyclerView.getLayoutManager().findViewByPosition(0) != null);
        assertTrue(PageHost.texts(page.binding.recyclerView.getLayoutManager().findViewByPosition(0))
                .containsAll(java.util.Arrays.asList("Blog post 1", "Member B")));
        assertEquals("All members", ((android.widget.TextView) page.binding.headerLayout.findViewById(R.id.blog_sort_category_title)).getText().toString());

        page.binding.headerLayout.findViewById(R.id.blog_sort_base).performClick();
        ViewGroup labels = page.binding.headerLayout.findViewById(R.id.sort_category_items);
        // Tapping the header's sort base fills the label container. The four labels are the
        // all-members entry plus three members.
        PageHost.waitFor(() -> labels.getChildCount() == 4 && !page.loading);
        assertEquals(java.util.Arrays.asList("All members", "Member A", "Member B", "Member C"), PageHost.texts(labels));

        labels.getChildAt(1).performClick();
        // Member A's list holds nine items: a header row at position 0 and eight posts. The loop
        // expects title number 3·i, so i = 1 gives post 3 and i = 8 gives post 24.
        PageHost.waitFor(() -> !page.loading && page.listAdapter.getItemCount() == 9);
        ListItem header = (ListItem) page.listAdapter.getItem(0);
        assertEquals(BlogAdapter.ViewType.BLOG_HEADER_CONTENT, header.viewType);
        assertEquals("Member A", header.blogHeader.name);
        for (int i = 1; i < 9; i++) {
            assertEquals("Blog post " + (3 * i), ((ListItem) page.listAdapter.getItem(i)).blogContent.title);
        }
        assertEquals("Member A", ((android.widget.TextView) page.binding.headerLayout.findViewById(R.id.blog_sort_category_title)).getText().toString());

        PageHost.waitFor(() -> page.binding.recyclerView.getLayoutManager().findViewByPosition(1) != null);
        View post = page.binding.recyclerView.getLayoutManager().findViewByPosition(1);
        // Position 1 is the first post under the header, which is post 3. The activity that the
        // tap starts therefore carries post 3's page as its data.
        post.performClick();
        Intent opened = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("https://fanclub.example/blog/3", opened.getDataString());
    }
}
