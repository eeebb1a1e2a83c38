/*
 * Completion callback for the top-list fetch that only logs under the home presenter's tag; run
 * never reads the stored presenter.
 */
package app.fetch;

import io.reactivex.functions.Action;
import timber.log.Timber;

public final class TopListCompleteAction implements Action {

    public final HomePresenter owner;

    public TopListCompleteAction(HomePresenter homePresenter) {
        this.owner = homePresenter;
    }

    @Override
    public final void run() {
        Timber.tag(HomePresenter.TAG).d("fetchTopList onCompleted()");
    }
}
