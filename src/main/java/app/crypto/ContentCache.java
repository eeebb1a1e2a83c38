package app.crypto;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The lists the pages have loaded in this process, kept so that a page shown again is served from
 * memory. Each list is also the lock of its writers.
 */
public final class ContentCache {
    private static final ContentCache INSTANCE = new ContentCache();

    public final List<Object> qaList = Collections.synchronizedList(new ArrayList<>());
    public final List<Object> photos = Collections.synchronizedList(new ArrayList<>());
    public final List<Object> newsCache1 = Collections.synchronizedList(new ArrayList<>());
    public final List<Object> newsCache3 = Collections.synchronizedList(new ArrayList<>());
    public final List<Object> newsCache5 = Collections.synchronizedList(new ArrayList<>());
    public final List<Object> videoCache1 = Collections.synchronizedList(new ArrayList<>());
    public final List<Object> videoCache3 = Collections.synchronizedList(new ArrayList<>());
    public final List<Object> videoCache4 = Collections.synchronizedList(new ArrayList<>());

    public static ContentCache getInstance() {
        return INSTANCE;
    }

    /** Appends a loaded page to a cached list, marking its items as cached. */
    public void storeList(List<?> loaded, List<Object> target) {
        for (Object item : loaded) {
            if (item instanceof jp.co.jalmevel.emtgapp.api.entities.EmtgBaseResponse) {
                ((jp.co.jalmevel.emtgapp.api.entities.EmtgBaseResponse) item).setMyCached(true);
            }
            target.add(item);
        }
    }

    /** The page-th slice (from 1) of limit items of a cached list. */
    @SuppressWarnings("unchecked")
    public <T> List<T> getPage(List<?> list, String page, String limit) {
        int size = Integer.parseInt(limit);
        int from = Math.min(list.size(), (Integer.parseInt(page) - 1) * size);
        return new ArrayList<>((List<T>) list.subList(from, Math.min(list.size(), from + size)));
    }
}
