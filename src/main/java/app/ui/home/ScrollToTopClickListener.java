/*
 * Click listener that takes the owner's current page fragment and, when there is one, smoothly
 * scrolls its RecyclerView back to position 0; with none, the click does nothing.
 */
package app.ui.home;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class ScrollToTopClickListener implements View.OnClickListener {
    public final HomePagerFragment owner;

    public ScrollToTopClickListener(HomePagerFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        BaseFragment fragment = owner.getCurrentFragment();
        if (null != fragment) {
            RecyclerView recyclerView = fragment.binding.recyclerView;
            // smooth scroll of the current list back to the first item
            recyclerView.smoothScrollToPosition(0);
        }
    }
}
