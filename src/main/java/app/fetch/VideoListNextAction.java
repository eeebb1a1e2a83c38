/*
 * Stateless doOnNext hook for the video list fetch that only writes a debug log, shared through
 * INSTANCE.
 */
package app.fetch;

import log.core.Logger;
import io.reactivex.functions.Consumer;

public final class VideoListNextAction implements Consumer<Object> {
    public static final VideoListNextAction INSTANCE = new VideoListNextAction();

    @Override
    public final void accept(Object responses) {
        Logger.debug("fetchVideoList doOnNext()");
    }

}
