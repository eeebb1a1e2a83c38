/*
 * Side step run for each news list emission. It stores freshly fetched lists in the shared
 * ContentCache slot for category "1", "3" or "5", and stores nothing for any other id. Each store
 * holds the lock of the target cache object, so it is serialized with any other code that locks
 * the same slot.
 */
package app.fetch;

import java.util.List;

import app.crypto.ContentCache;
import jp.co.jalmevel.emtgapp.api.entities.EmtgNewsResponse;
import log.core.Logger;
import io.reactivex.functions.Consumer;

public final class NewsListDoOnNextConsumer implements Consumer<Object> {

    public final String categoryId;

    @Override
    public final void accept(Object o) {
        List newsResponse = (List) o;
        Logger.debug("fetchNewsList doOnNext()");
        // Lists whose first element is null or reports isMyCached() are not stored, so only lists
        // with that flag off reach storeList.
        if (newsResponse.get(0) != null && !((EmtgNewsResponse) newsResponse.get(0)).isMyCached()) {
            ContentCache contentCache = ContentCache.getInstance();
            // categoryId must be non-null, because a switch on a null String throws
            // NullPointerException.
            switch (categoryId) {
                case "1":
                    synchronized (contentCache.newsCache1) {
                        contentCache.storeList(newsResponse, contentCache.newsCache1);
                    }
                    return;
                case "3":
                    synchronized (contentCache.newsCache3) {
                        contentCache.storeList(newsResponse, contentCache.newsCache3);
                    }
                    return;
                case "5":
                    synchronized (contentCache.newsCache5) {
                        contentCache.storeList(newsResponse, contentCache.newsCache5);
                    }
                    return;
                default:
                    return;
            }
        }
    }

    public NewsListDoOnNextConsumer(String categoryId) {
        this.categoryId = categoryId;
    }
}
