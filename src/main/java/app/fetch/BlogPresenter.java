/*
 * Holds the state shared by the blog fetch handlers: the view they update, which is null until
 * assigned, and the API holder.
 */
package app.fetch;

import app.callback.ViewCallback;
import app.crypto.ApiHolder;

public class BlogPresenter {

    public static final String TAG = "BlogPresenter";
    public ViewCallback view;
    public final ApiHolder apiClient;

    public BlogPresenter(ApiHolder repository) {
        this.apiClient = repository;
    }
}
