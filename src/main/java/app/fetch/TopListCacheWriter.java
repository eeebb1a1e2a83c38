/*
 * Caches each list emitted by a top-list stream in the shared ContentCache singleton, as a side
 * step before the list reaches the view. When the first element is present and not yet flagged as
 * cached, every non-null response is flagged and the list is stored. With no slot the list goes
 * into the cache's top list; with a slot it is appended as a page entry keyed by that slot. Each
 * store holds the lock of the collection it writes.
 */
package app.fetch;

import android.text.TextUtils;

import app.crypto.ContentCache;
import io.reactivex.functions.Consumer;
import timber.log.Timber;

import java.util.List;

import jp.co.jalmevel.emtgapp.api.entities.EmtgTopResponse;

public final class TopListCacheWriter implements Consumer<Object> {

    public final String cacheSlot;

    public TopListCacheWriter(String cacheSlot) {
        this.cacheSlot = cacheSlot;
    }

    @Override
    public final void accept(Object obj) {
        List list = (List) obj;
        Timber.d("fetchTopList doOnNext()");
        // An empty list makes get(0) throw. A null first element, or one already flagged, skips
        // caching, so lists flagged by an earlier pass are not stored twice.
        if (list.get(0) != null && !((EmtgTopResponse) list.get(0)).isMyCached()) {
            // A null slot counts as empty and takes the top-list branch.
            if (TextUtils.isEmpty(cacheSlot)) {
                ContentCache cache = ContentCache.getInstance();
                synchronized (cache.topList) {
                    List topList = cache.topList;
                    // only the first result is cached without a slot
                    if (topList.isEmpty()) {
                        for (Object item : list) {
                            EmtgTopResponse response = (EmtgTopResponse) item;
                            if (response != null) {
                                response.setMyCached(true);
                            }
                        }
                        topList.addAll(list);
                    }
                }
            } else {
                ContentCache cache = ContentCache.getInstance();
                synchronized (cache.pages) {
                    for (Object item : list) {
                        EmtgTopResponse response = (EmtgTopResponse) item;
                        if (response != null) {
                            response.setMyCached(true);
                        }
                    }
                    ContentCache.PageEntry entry = new ContentCache.PageEntry(cacheSlot, list);
                    cache.pages.add(entry);
                }
            }
        }
    }
}
