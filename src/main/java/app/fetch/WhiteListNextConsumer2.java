package app.fetch;

import d.a.a0.f_2;
import g.a.a_2;

/**
 * Stateless, so one shared INSTANCE serves every subscription. It only logs.
 */
public final class WhiteListNextConsumer2 implements f_2 {

    public static final WhiteListNextConsumer2 INSTANCE = new WhiteListNextConsumer2();

    @Override
    public final void a(Object obj) {
        a_2.a("fetchWhiteList doOnNext()");
    }
}
