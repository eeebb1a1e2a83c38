/*
 * Logs each Q&A page and copies a page fetched from the server into ContentCache's qaList, holding
 * qaList's monitor while storing.
 */
package app.fetch;

import java.util.List;

import app.crypto.ContentCache;
import io.reactivex.functions.Consumer;
import jp.co.jalmevel.emtgapp.api.entities.EmtgQaResponse;
import log.core.Logger;

/**
 * Keeps a page of questions fetched from the server in ContentCache's qaList; a page served from
 * the cache is not kept again.
 */
public final class QaListDoOnNext implements Consumer<Object> {
    public final String categoryId;

    public QaListDoOnNext(String categoryId) {
        this.categoryId = categoryId;
    }

    @Override
    public final void accept(Object obj) {
        List<?> list = (List<?>) obj;
        Logger.debug(QaPresenter.TAG, "fetchQaList doOnNext()");
        // The first element's isMyCached decides for the whole page: a page served from the cache
        // is skipped, and an empty page stores nothing.
        if (!list.isEmpty() && !((EmtgQaResponse) list.get(0)).isMyCached()) {
            ContentCache cache = ContentCache.getInstance();
            synchronized (cache.qaList) {
                cache.storeList(list, cache.qaList);
            }
        }
    }
}
