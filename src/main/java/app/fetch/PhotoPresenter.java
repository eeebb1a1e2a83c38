/*
 * Shares the API access and the FeedCallback view with the photo handlers, which skip a null view.
 */
package app.fetch;

import app.callback.FeedCallback;
import app.crypto.ApiHolder;

/**
 * Loads the PHOTO page's albums for its view.
 */
public class PhotoPresenter {
    public static final String TAG = "PhotoPresenter";
    public final ApiHolder api;
    public FeedCallback view;

    public PhotoPresenter(ApiHolder api) {
        this.api = api;
    }
}
