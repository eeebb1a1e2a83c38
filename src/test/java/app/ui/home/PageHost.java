/*
 * Test helpers that host a single page on a bare activity, send the app's requests to a failing
 * path, and poll a condition while letting both the main looper and background threads progress.
 * Two more read a row's visible texts and check that a reused row restores its category.
 */
package app.ui.home;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;
import java.util.function.Consumer;

import app.crypto.ApiHolder;
import jp.co.jalmevel.emtgapp.EMTGApplication;
import jp.co.jalmevel.emtgapp.TestEMTGApplication;
import jp.super_dragon.app.R;

import static org.junit.Assert.assertEquals;

/**
 * Shows a page as the main screen's pager does, in a ContentFragment on an activity, and waits
 * for what the page loads from the replacement server.
 */
public final class PageHost {
    private PageHost() {
    }

    public static ContentFragment show(Class<? extends BaseFragment> page, String title) {
        // A plain AppCompatActivity is enough because the ContentFragment carries the page.
        // commitNow attaches it before returning, so the wait below only covers the child page and
        // its view.
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        ContentFragment container = ContentFragment.newInstanceWithTitle(page, title);
        activity.getSupportFragmentManager().beginTransaction().replace(android.R.id.content, container).commitNow();
        waitFor(() -> container.getContentFragment() != null && container.getContentFragment().getView() != null);
        return container;
    }

    /** Restarts the app with its base-URL setting on a path where every request fails. */
    public static void failRequests(EMTGApplication app) {
        System.setProperty(ApiHolder.BASE_URL_PROPERTY, TestEMTGApplication.server.baseUrl() + "missing/");
        app.onCreate();
        // Restoring the property right after onCreate leaves only what onCreate built pointed at
        // the failing path. Anything reading the property later gets the normal server again.
        System.setProperty(ApiHolder.BASE_URL_PROPERTY, TestEMTGApplication.server.baseUrl());
    }

    public static void waitFor(BooleanSupplier condition) {
        for (int i = 0; i < 200; i++) {
            // Each round first runs main-looper work due within 25 ms, so posted callbacks land
            // before the condition is read.
            ShadowLooper.idleMainLooper(25, TimeUnit.MILLISECONDS);
            if (condition.getAsBoolean()) {
                return;
            }
            try {
                // The real sleep lets background threads, such as calls to ApiServer, finish. 200
                // rounds give about five seconds of real waiting before the timeout.
                Thread.sleep(25);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        throw new AssertionError("timed out");
    }

    /**
     * Binds the first row into one holder without its category, then with it, as a reused row
     * is bound: the category and its separator show again.
     */
    public static void assertReusedRowShowsCategory(BaseFragment page, Consumer<String> setCategory, String category) {
        RecyclerView list = page.binding.recyclerView;
        // The holder is created for row 0's own view type, so both binds go through the same
        // layout.
        RecyclerView.ViewHolder holder = page.listAdapter.createViewHolder(list, page.listAdapter.getItemViewType(0));
        setCategory.accept("");
        page.listAdapter.bindViewHolder(holder, 0);
        setCategory.accept(category);
        page.listAdapter.bindViewHolder(holder, 0);
        assertEquals(View.VISIBLE, holder.itemView.findViewById(R.id.category_name).getVisibility());
        assertEquals(View.VISIBLE, holder.itemView.findViewById(R.id.haihun).getVisibility());
    }

    /** The visible texts under a view, in layout order. */
    public static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        collect(view, texts);
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        // A view that is not visible is skipped along with its whole subtree, so texts under a
        // hidden group never appear.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Empty TextViews add nothing. A parent's text comes before its children's, in child
        // order.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
