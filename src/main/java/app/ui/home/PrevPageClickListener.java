/*
 * Click listener that selects the page before the owner's currentPosition via previousIndex over
 * the section count, or page 0 when sections is null or empty.
 */
package app.ui.home;

import android.view.View;

public final class PrevPageClickListener implements View.OnClickListener {
    public final HomePagerFragment owner;

    public PrevPageClickListener(HomePagerFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        int page = owner.currentPosition;
        owner.selectPage(owner.sections != null && !owner.sections.isEmpty() ?
                owner.previousIndex(page, owner.sections.size()) : 0);
    }
}
