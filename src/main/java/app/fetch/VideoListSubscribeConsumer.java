/*
 * Subscription callback for the video-list fetch: logs, then sets the view's visibility to true.
 * The completion and error callbacks later send false.
 */
package app.fetch;

import io.reactivex.functions.Consumer;
import timber.log.Timber;

public final class VideoListSubscribeConsumer implements Consumer<Object> {

    public final ContentPresenter owner;

    public VideoListSubscribeConsumer(ContentPresenter contentPresenter) {
        this.owner = contentPresenter;
    }

    @Override
    public final void accept(Object obj) {
        Timber.tag(ContentPresenter.TAG).d("fetchVideoList onSubscribe()");
        owner.view.onVisibilityChanged(true);
    }
}
