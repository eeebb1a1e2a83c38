/*
 * Turns each list emitted by the top-list fetch into home-screen rows on the attached
 * HomeFragment. A null first element shows empty placeholders. Otherwise the list is wrapped in
 * TopContent, and each item becomes a HomeItem numbered after the rows already shown, then
 * appended to both the fragment's list and its adapter. Loading is then finished on the fragment,
 * and an optional slide-in animation starts.
 */
package app.fetch;

import android.text.TextUtils;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

import app.blog.ui.HomeAdapter;
import app.blog.ui.HomeFragment;
import app.blog.ui.HomeItem;
import app.core.lib.main.model.data.TopContent;
import app.mvp.view.TopListView;
import io.reactivex.functions.Consumer;
import timber.log.Timber;

import java.util.ArrayList;
import java.util.List;

public final class TopListNextConsumer implements Consumer<Object> {

    public final HomePresenter owner;

    public TopListNextConsumer(HomePresenter homePresenter) {
        this.owner = homePresenter;
    }

    @Override
    public final void accept(Object obj) {
        List list = (List) obj;
        Timber.tag(HomePresenter.TAG).d("fetchTopList onNext()");
        if (list.get(0) == null) {
            TopListView view = owner.view;
            if (view != null) {
                ((HomeFragment) view).showPlaceholders(null);
            }
        } else {
            TopContent data = new TopContent(list);
            TopListView view = owner.view;
            if (view != null) {
                HomeFragment fragment = (HomeFragment) view;
                // A pageIndex of -1 marks a fresh load: earlier rows are dropped from both the
                // list and the adapter, so numbering restarts at 1.
                if (fragment.pageIndex == -1) {
                    fragment.items.clear();
                    fragment.adapter.clearItems();
                }
                ArrayList<HomeItem> newItems = new ArrayList<>();
                for (int i = 0; i < data.items.size(); i++) {
                    // Positions are 1-based and continue after the rows already shown. With 5
                    // existing rows and 2 added so far, the next item gets 8. Content type "206"
                    // becomes a movie row and other types become icon rows.
                    int position = newItems.size() + fragment.items.size() + 1;
                    // the first position shows the large banner
                    newItems.add(position == 1 ? new HomeItem(data.items.get(i), position, HomeAdapter.HomeItemType.HOME_LARGE_BANNER_CONTENT)
                            : TextUtils.equals(data.items.get(i).contentType, "206")
                            ? new HomeItem(data.items.get(i), position, HomeAdapter.HomeItemType.HOME_MOVIE_CONTENT)
                            : new HomeItem(data.items.get(i), position, HomeAdapter.HomeItemType.HOME_SHOW_ICON_CONTENT));
                }
                // The recycler view is refreshed and onItemsAppended is called only when at least
                // one row was added.
                if (!newItems.isEmpty()) {
                    fragment.items.addAll(newItems);
                    fragment.adapter.addItems(newItems);
                    fragment.binding.recyclerView.invalidate();
                    fragment.onItemsAppended();
                }
                if (fragment.playSlideInAnimation) {
                    View slideInView = fragment.gachaView;
                    if (slideInView != null) {
                        // The view starts offset by half the screen width and eases back to 0 over
                        // 2000 ms, after a 600 ms delay.
                        slideInView.setTranslationX(fragment.getResources().getDisplayMetrics().widthPixels / 2);
                        slideInView.animate().translationX(0.0F).setInterpolator(new DecelerateInterpolator(3.0F))
                                .setDuration(2000L).setStartDelay(600L);
                    }
                }
                fragment.finishLoading();
            }
        }
    }
}
