package app.fetch;

import d.a.a0.f_2;
import g.a.a_2;

/**
 * Stateless shared INSTANCE that only logs the white list subscription.
 */
public final class WhiteListSubscribeConsumer implements f_2 {

    public static final WhiteListSubscribeConsumer INSTANCE = new WhiteListSubscribeConsumer();

    @Override
    public final void a(Object obj) {
        a_2.a(WhiteListPresenter.TAG, "fetchWhiteList onSubscribe()");
    }
}
