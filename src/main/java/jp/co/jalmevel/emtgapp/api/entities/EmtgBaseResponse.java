/*
 * Holds a per-object flag that subclasses inherit: false on a new object until setMyCached changes
 * it.
 */
package jp.co.jalmevel.emtgapp.api.entities;

/**
 * Base of the list item responses. The cached flag marks a response that is kept in ContentCache;
 * it is transient, so Moshi neither reads nor writes it.
 */
public class EmtgBaseResponse {
    private transient boolean mMyCached;

    public boolean isMyCached() {
        return mMyCached;
    }

    public void setMyCached(boolean myCached) {
        mMyCached = myCached;
    }
}
