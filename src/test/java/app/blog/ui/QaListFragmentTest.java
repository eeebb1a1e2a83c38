/*
 * Drives the Q&A list page in the pager host against ApiServer. The first case checks a first page
 * of ten rows, paging to twelve at the end of the list, a refresh that empties and reloads the
 * shared cache, and a tapped row opening its question through a view intent. A second case makes
 * every request fail and expects placeholder rows.
 */
package app.blog.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import java.util.List;

import app.crypto.ContentCache;
import app.ui.home.ContentFragment;
import app.ui.home.PageHost;
import app.ui.home.SchemeHandlingFragment;
import jp.co.jalmevel.emtgapp.EMTGApplication;

@RunWith(RobolectricTestRunner.class)
public class QaListFragmentTest {
    @Before
    public void setUp() {
        // ContentCache is a shared instance that outlives one test, so clearing it keeps one
        // case's rows from appearing as already cached in the next.
        ContentCache.getInstance().qaList.clear();
    }

    private static QaListFragment show() {
        ContentFragment container = PageHost.show(QaListFragment.class, "Q&A");
        QaListFragment page = (QaListFragment) container.getContentFragment();
        // Ten rows with loading back to false means the first request has been answered and
        // applied, not just started.
        PageHost.waitFor(() -> page.listAdapter.getItemCount() == 10 && !page.loading);
        return page;
    }

    @Test
    public void showsQuestionsPagesRefreshesAndOpensTappedQuestion() {
        QaListFragment page = show();
        View first = page.binding.recyclerView.getLayoutManager().findViewByPosition(0);
        List<String> texts = PageHost.texts(first);
        assertEquals("Q : Question 1", texts.get(0));
        assertTrue(texts.get(1), texts.get(1).startsWith("2026.12.27(SUN)") && texts.get(1).endsWith(" UP"));
        assertTrue(texts.contains("Q&A") && texts.contains("From fan1"));
        QaItem question = (QaItem) page.listAdapter.getItem(0);
        PageHost.assertReusedRowShowsCategory(page, category -> question.qaContent.categoryName = category, "Q&A");

        // Scrolling to the last of ten rows loads a next page of two. The cache then also holds
        // twelve, so loads append to the shared list.
        page.binding.recyclerView.scrollToPosition(9);
        PageHost.waitFor(() -> page.listAdapter.getItemCount() == 12 && !page.loading);
        assertEquals(12, ContentCache.getInstance().qaList.size());

        page.binding.recyclerView.scrollToPosition(11);
        // Row 11 asks again, but nothing is left, so allLoaded is set and the count stays at
        // twelve.
        PageHost.waitFor(() -> page.allLoaded);
        assertEquals(12, page.listAdapter.getItemCount());

        page.binding.recyclerView.scrollToPosition(0);
        PageHost.waitFor(() -> page.binding.recyclerView.canScrollVertically(1));
        page.onRefresh();
        // This is checked at once: refresh sets its flag and empties the cache before the reload
        // answers.
        assertTrue(page.refresh && ContentCache.getInstance().qaList.isEmpty());
        PageHost.waitFor(() -> !page.loading);
        assertEquals(10, page.listAdapter.getItemCount());
        assertEquals(10, ContentCache.getInstance().qaList.size());

        PageHost.waitFor(() -> page.binding.recyclerView.getLayoutManager().findViewByPosition(0) != null);
        // A pending scheme of kind NONE is consumed by dispatchScheme, which leaves nothing
        // pending.
        page.pendingScheme = new SchemeHandlingFragment.PendingScheme(SchemeHandlingFragment.Scheme.NONE, "u", "p");
        page.dispatchScheme(SchemeHandlingFragment.Scheme.NONE);
        assertEquals(null, page.pendingScheme);
        page.binding.recyclerView.getLayoutManager().findViewByPosition(0).performClick();
        Intent opened = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        assertEquals("https://fanclub.example/qa/1", opened.getDataString());
    }

    @Test
    public void failedLoadShowsPlaceholderRows() {
        PageHost.failRequests((EMTGApplication) RuntimeEnvironment.getApplication());
        QaListFragment page = (QaListFragment) PageHost.show(QaListFragment.class, "Q&A").getContentFragment();
        // On failure the list holds five placeholder items instead of staying empty.
        PageHost.waitFor(() -> page.listAdapter.getItemCount() == 5);
        for (int i = 0; i < 5; i++) {
            QaItem item = (QaItem) page.listAdapter.getItem(i);
            assertEquals(QaContentAdapter.ContentKind.INVALID, item.viewType);
        }
        PageHost.waitFor(() -> page.binding.recyclerView.getLayoutManager().findViewByPosition(0) != null);
        View row = page.binding.recyclerView.getLayoutManager().findViewByPosition(0);
        assertEquals(View.VISIBLE, row.findViewById(jp.super_dragon.app.R.id.empty_thumbnail).getVisibility());
    }
}
