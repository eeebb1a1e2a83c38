package android.support.v4.view;

import android.content.Context;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

/**
 * Stand-in for the LoopViewPager library (not served here): a ViewPager whose pages go round, so
 * that a swipe past the last page goes on to the first and one before the first goes on to the
 * last. Inside, the pager runs over many rounds of the adapter's pages and starts in the middle
 * round; its callers see the adapter's own positions 0..n-1. Two or more pages go round.
 */
public class LoopViewPager extends ViewPager {
    private static final int ROUNDS = 100;

    private Rounds rounds;
    /** True while the pager moves to the middle round: no page was chosen, so none is reported. */
    private boolean centering;

    public LoopViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    private int pageCount() {
        return rounds == null ? 0 : rounds.pages.getCount();
    }

    private int pageAt(int position) {
        return rounds == null ? position : rounds.pageAt(position);
    }

    @Override
    public void setAdapter(PagerAdapter adapter) {
        rounds = adapter == null ? null : new Rounds(adapter);
        super.setAdapter(rounds);
        if (pageCount() >= 2) {
            centering = true;
            super.setCurrentItem(ROUNDS / 2 * pageCount(), false);
            centering = false;
        }
    }

    @Override
    public PagerAdapter getAdapter() {
        return rounds == null ? null : rounds.pages;
    }

    @Override
    public int getCurrentItem() {
        return pageAt(super.getCurrentItem());
    }

    /** Goes the shorter way round to the page. */
    @Override
    public void setCurrentItem(int item) {
        int count = pageCount();
        if (count < 2) {
            super.setCurrentItem(item);
            return;
        }
        int step = Math.floorMod(item - super.getCurrentItem(), count);
        super.setCurrentItem(super.getCurrentItem() + (step > count / 2 ? step - count : step));
    }

    @Override
    public void addOnPageChangeListener(OnPageChangeListener listener) {
        super.addOnPageChangeListener(new OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                listener.onPageScrolled(pageAt(position), positionOffset, positionOffsetPixels);
            }

            @Override
            public void onPageSelected(int position) {
                if (!centering) {
                    listener.onPageSelected(pageAt(position));
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                listener.onPageScrollStateChanged(state);
            }
        });
    }

    /**
     * The adapter's pages over and over. A page that stands at two positions at once (with few
     * pages) is made once and removed when neither shows it any more.
     */
    private static class Rounds extends PagerAdapter {
        private final PagerAdapter pages;
        private final SparseIntArray shown = new SparseIntArray();
        private final SparseArray<Object> items = new SparseArray<>();

        Rounds(PagerAdapter pages) {
            this.pages = pages;
        }

        int pageAt(int position) {
            return pages.getCount() < 2 ? position : position % pages.getCount();
        }

        @Override
        public int getCount() {
            return pages.getCount() < 2 ? pages.getCount() : pages.getCount() * ROUNDS;
        }

        @Override
        public void startUpdate(ViewGroup container) {
            pages.startUpdate(container);
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            int page = pageAt(position);
            shown.put(page, shown.get(page) + 1);
            if (shown.get(page) == 1) {
                items.put(page, pages.instantiateItem(container, page));
            }
            return items.get(page);
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            int page = pageAt(position);
            shown.put(page, shown.get(page) - 1);
            if (shown.get(page) == 0) {
                pages.destroyItem(container, page, object);
            }
        }

        @Override
        public void setPrimaryItem(ViewGroup container, int position, Object object) {
            pages.setPrimaryItem(container, pageAt(position), object);
        }

        @Override
        public void finishUpdate(ViewGroup container) {
            pages.finishUpdate(container);
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return pages.isViewFromObject(view, object);
        }
    }
}
