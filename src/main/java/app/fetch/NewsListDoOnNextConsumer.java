package app.fetch;

import java.util.List;
import java.util.Objects;

import app.crypto.ContentCache;
import jp.co.jalmevel.emtgapp.api.entities.EmtgNewsResponse;
import log.core.Logger;
import io.reactivex.functions.Consumer;

public final class NewsListDoOnNextConsumer implements Consumer<Object> {

    public final String category_id;


    /**
     * Caches fresh news for categories "1", "3" and "5" only. It skips a null first element or a
     * response already flagged as cached, so cached data isn't written back. The list must be
     * non-empty and categoryId non-null.
     */
    @Override
    public final void accept(Object o) {
        String categoryId = this.category_id;
        List newsResponse = (List) o;
        Logger.debug("fetchNewsList doOnNext()");
        if (newsResponse.get(0) != null && !((EmtgNewsResponse) newsResponse.get(0)).isMyCached()) {
            ContentCache contentCache = ContentCache.getInstance();
            Objects.requireNonNull(contentCache);
            char c2 = '0';
            // These are string hash codes: "1" is 49, "3" is 51, "5" is 53. A hash match with a
            // different string falls through to 65535, which means no cache.
            switch (categoryId.hashCode()) {
                case 49: // "1"
                    if (categoryId.equals("1")) {
                        c2 = 0;
                        break;
                    }
                    c2 = 65535;
                case 51: // "3"
                    if (categoryId.equals("3")) {
                        c2 = 1;
                        break;
                    }
                    c2 = 65535;
                case 53: // "5"
                    if (categoryId.equals("5")) {
                        c2 = 2;
                        break;
                    }
                    c2 = 65535;
                default:
                    c2 = 65535;
                    break;
            }
            switch (c2) {
                case 0:
                    // Each cache is locked while written, so concurrent fetches of one category
                    // don't interleave.
                    synchronized (contentCache.newsCache1) {
                        contentCache.storeList(newsResponse, contentCache.newsCache1);
                    }
                    return;
                case 1:
                    synchronized (contentCache.newsCache3) {
                        contentCache.storeList(newsResponse, contentCache.newsCache3);
                    }
                    return;
                case 2:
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
        this.category_id = categoryId;
    }
}
