package app.fetch;

import log.core.Logger;

public final class VideoListNextAction implements d.a.a0.f_2 {
    public static final VideoListNextAction INSTANCE = new VideoListNextAction();

    /**
     * Only logs; the received value is ignored.
     */
    @Override
    public final void a(Object responses) {
        final String TAG = VideoPresenter.TAG;
        Logger.debug("fetchVideoList doOnNext()");
    }

}
