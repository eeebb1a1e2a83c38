/*
 * Click listener that selects the page after the owner's currentPosition via nextIndex over the
 * section count, or page 0 when sections is null or empty.
 */
package app.ui.home;

import android.view.View;

public final class NextPageClickListener implements View.OnClickListener{
    public final HomePagerFragment owner;

    public NextPageClickListener(HomePagerFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        int page = owner.currentPosition;
        owner.selectPage(owner.sections != null && !owner.sections.isEmpty() ?
                owner.nextIndex(page, owner.sections.size()) : 0);
    }
}
