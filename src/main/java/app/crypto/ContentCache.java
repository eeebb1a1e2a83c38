/*
 * Holds process-wide lists behind one instance, each wrapped by Collections.synchronizedList so
 * that a single add or get is atomic. Iterating over a list needs a lock on that list, as findPage
 * takes on pages. storeList adds items one at a time, so another thread can see a page only partly
 * added. getPage returns a copy, so callers can change the result without touching the cache.
 */
package app.crypto;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import jp.co.jalmevel.emtgapp.api.entities.EmtgTopResponse;

/**
 * The lists the pages have loaded in this process, kept so that a page shown again is served from
 * memory. Each list is also the lock of its writers.
 */
public final class ContentCache {
    private static final ContentCache INSTANCE = new ContentCache();

    public final List<Object> qaList = Collections.synchronizedList(new ArrayList<>());
    public final List<Object> photos = Collections.synchronizedList(new ArrayList<>());
    /** The top list's first page, and its further pages by page key. */
    public final List<EmtgTopResponse> topList = Collections.synchronizedList(new ArrayList<>());
    public final List<PageEntry> pages = Collections.synchronizedList(new ArrayList<>());
    public final List<Object> newsCache1 = Collections.synchronizedList(new ArrayList<>());
    public final List<Object> newsCache3 = Collections.synchronizedList(new ArrayList<>());
    public final List<Object> newsCache5 = Collections.synchronizedList(new ArrayList<>());
    public final List<Object> videoCache1 = Collections.synchronizedList(new ArrayList<>());
    public final List<Object> videoCache3 = Collections.synchronizedList(new ArrayList<>());
    public final List<Object> videoCache4 = Collections.synchronizedList(new ArrayList<>());

    public static ContentCache getInstance() {
        return INSTANCE;
    }

    /** A cached page of the top list under its page key. */
    public static final class PageEntry {
        /**
         * The key and list are kept as given; contents is not copied, so later changes to that
         * list show in the cache.
         */
        public final String pageKey;
        public final List<?> contents;

        public PageEntry(String pageKey, List<?> contents) {
            this.pageKey = pageKey;
            this.contents = contents;
        }
    }

    /** The cached top list page of the key, or null. */
    public PageEntry findPage(String pageKey) {
        // A synchronizedList locks on itself, so holding it here keeps other threads' adds out for
        // the whole loop; iterating without the lock may throw ConcurrentModificationException.
        synchronized (pages) {
            for (PageEntry entry : pages) {
                // The first entry with an equal key wins, so a page stored again later under the
                // same key is never returned.
                if (entry.pageKey.equals(pageKey)) {
                    return entry;
                }
            }
        }
        return null;
    }

    /** Appends a loaded page to a cached list, marking its items as cached. */
    public void storeList(List<?> loaded, List<Object> target) {
        for (Object item : loaded) {
            // Items of other types are added without being marked.
            if (item instanceof jp.co.jalmevel.emtgapp.api.entities.EmtgBaseResponse) {
                ((jp.co.jalmevel.emtgapp.api.entities.EmtgBaseResponse) item).setMyCached(true);
            }
            // Each add takes the list's lock on its own, so the loop as a whole is not atomic.
            target.add(item);
        }
    }

    /** The page-th slice (from 1) of limit items of a cached list. */
    @SuppressWarnings("unchecked")
    public <T> List<T> getPage(List<?> list, String page, String limit) {
        // Both strings must parse as ints, otherwise parseInt throws NumberFormatException.
        int size = Integer.parseInt(limit);
        // For 25 items and a limit of "10": page "2" gives from 10 and end 20, page "3" gives 20
        // to 25, and page "4" gives min(25, 30) = 25, an empty slice. The page must be at least 1,
        // because "0" makes from -10 and subList throws.
        int from = Math.min(list.size(), (Integer.parseInt(page) - 1) * size);
        // subList is only a view of the cached list, so the ArrayList copy detaches the result.
        // The cast is unchecked, so a wrong T only shows up when elements are read.
        return new ArrayList<>((List<T>) list.subList(from, Math.min(list.size(), from + size)));
    }
}
