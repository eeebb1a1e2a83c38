/*
 * Hands each loaded page of albums to the PHOTO page's showPhotos and does nothing when no view is
 * attached.
 */
package app.fetch;

import java.util.List;

import app.blog.ui.PhotoFragment;
import io.reactivex.functions.Consumer;
import jp.co.jalmevel.emtgapp.api.entities.EmtgPhotoResponse;
import log.core.Logger;

/**
 * Hands a loaded page of albums to the PHOTO page.
 */
public final class PhotoListSuccessConsumer implements Consumer<Object> {
    public final PhotoPresenter presenter;

    public PhotoListSuccessConsumer(PhotoPresenter presenter) {
        this.presenter = presenter;
    }

    @SuppressWarnings("unchecked")
    @Override
    public final void accept(Object obj) {
        Logger.debug(PhotoPresenter.TAG, "fetchPhotoList onNext()");
        // view is declared as FeedCallback but must be a PhotoFragment here, or the cast throws;
        // obj must be a List of EmtgPhotoResponse.
        if (presenter.view != null) {
            ((PhotoFragment) presenter.view).showPhotos((List<EmtgPhotoResponse>) obj);
        }
    }
}
