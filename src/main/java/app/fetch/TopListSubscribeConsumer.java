package app.fetch;

import d.a.a0.f_2;
import g.a.a_2;

/**
 * Logs the top list subscription under the home presenter's tag and changes nothing else.
 */
public final class TopListSubscribeConsumer implements f_2 {

    public final HomePresenter owner;

    public TopListSubscribeConsumer(HomePresenter homePresenter) {
        this.owner = homePresenter;
    }

    @Override
    public final void a(Object obj) {
        a_2.a(HomePresenter.TAG, "fetchTopList onSubscribe()");
    }
}
