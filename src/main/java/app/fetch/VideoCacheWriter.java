/*
 * Caches each list emitted by a video-list stream in one of the shared ContentCache video lists,
 * chosen by the slot string. The write goes through storeList while holding that target list's
 * lock.
 */
package app.fetch;

import app.crypto.ContentCache;
import io.reactivex.functions.Consumer;
import timber.log.Timber;

import java.util.List;

import jp.co.jalmevel.emtgapp.api.entities.EmtgMovieResponse;

public final class VideoCacheWriter implements Consumer<Object> {

    public final String cacheSlot;

    public VideoCacheWriter(String cacheSlot) {
        this.cacheSlot = cacheSlot;
    }

    @Override
    public final void accept(Object obj) {
        List list = (List) obj;
        Timber.d("fetchVideoList doOnNext()");
        // Caching is skipped when the first element is null or already flagged as cached, and an
        // empty list makes get(0) throw.
        if (list.get(0) != null && !((EmtgMovieResponse) list.get(0)).isMyCached()) {
            ContentCache cache = ContentCache.getInstance();
            // each slot keeps its own cached video list
            switch (cacheSlot) {
                // Slots other than "1", "3" and "4" match no case and store nothing; a null slot
                // makes the switch throw NullPointerException.
                case "1":
                    synchronized (cache.videoCache1) {
                        cache.storeList(list, cache.videoCache1);
                    }
                    break;
                case "3":
                    synchronized (cache.videoCache3) {
                        cache.storeList(list, cache.videoCache3);
                    }
                    break;
                case "4":
                    synchronized (cache.videoCache4) {
                        cache.storeList(list, cache.videoCache4);
                    }
                    break;
            }
        }
    }
}
