package app.fetch;

import app.error.ErrorHelper;
import app.mvp.view.VideoListView;
import common.android.app.text.StringConcat;
import io.reactivex.functions.Consumer;
import timber.log.Timber;

/**
 * Identical to VideoListErrorConsumer: logs, shows the default error and stops loading when a view
 * is attached.
 */
public final class VideoListErrorHandler implements Consumer<Object> {

    public final ContentPresenter owner;

    public VideoListErrorHandler(ContentPresenter contentPresenter) {
        this.owner = contentPresenter;
    }

    @Override
    public final void accept(Object obj) {
        Throwable throwable = (Throwable) obj;
        Timber.tag(ContentPresenter.TAG).e(StringConcat.concat("fetchVideoList onError,, err=", throwable));
        VideoListView view = owner.view;
        if (view != null) {
            view.showError(ErrorHelper.defaultError());
            owner.view.setLoading(false);
        }
    }
}
