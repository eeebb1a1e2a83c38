/*
 * Copies the pager's selected page into the viewer's currentPosition field, so code that reads
 * that field sees the page last selected.
 */
package app.blog.ui;

import androidx.viewpager.widget.ViewPager;

/**
 * Keeps the viewer's current position on the page shown.
 */
public class PhotoPageChangeListener extends ViewPager.SimpleOnPageChangeListener {
    public final PhotoDetailFragment fragment;

    public PhotoPageChangeListener(PhotoDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPageSelected(int position) {
        // Called as soon as a page becomes selected, which can be before the scroll animation has
        // finished.
        fragment.currentPosition = position;
    }
}
