/*
 * Logs each album page and copies a page fetched from the server into ContentCache's photos list,
 * holding that list's monitor while storing.
 */
package app.fetch;

import java.util.List;

import app.crypto.ContentCache;
import io.reactivex.functions.Consumer;
import jp.co.jalmevel.emtgapp.api.entities.EmtgPhotoResponse;
import log.core.Logger;

/**
 * Keeps a page of albums fetched from the server in ContentCache's photos; a page served from
 * the cache is not kept again.
 */
public final class PageTagConsumer implements Consumer<Object> {
    public final String categoryId;

    public PageTagConsumer(String categoryId) {
        this.categoryId = categoryId;
    }

    @Override
    public final void accept(Object obj) {
        List<?> list = (List<?>) obj;
        Logger.debug(PhotoPresenter.TAG, "fetchPhotoList doOnNext()");
        // The first element decides for the whole page: a page served from the cache is skipped,
        // and an empty page stores nothing.
        if (!list.isEmpty() && !((EmtgPhotoResponse) list.get(0)).isMyCached()) {
            ContentCache cache = ContentCache.getInstance();
            synchronized (cache.photos) {
                cache.storeList(list, cache.photos);
            }
        }
    }
}
