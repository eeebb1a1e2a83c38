/*
 * Requests one page of a category's movie list on the io scheduler and delivers it on Android's
 * main thread. VideoCacheWriter sees each page first, then the VideoList handlers receive the
 * page, the error, the completion and the subscription start, each holding this presenter to reach
 * view.
 */
package app.fetch;

import app.api.ApiEnvironment;
import app.callback.MovieCallback;
import app.crypto.ApiHolder;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Loads a page of the movie list of a category (videos, radio, movies) for its view.
 */
public class ContentPresenter {
    public static final String TAG = "ContentPresenter";
    public final ApiHolder apiClient;
    public MovieCallback view;

    public ContentPresenter(ApiHolder apiClient) {
        this.apiClient = apiClient;
    }

    public void load(String categoryId, String page, String limit, boolean refresh) {
        ApiEnvironment env = ApiEnvironment.instance;
        // Each call opens a new subscription whose Disposable is not kept, so it runs until the
        // stream ends.
        apiClient.api.getMovieContentList("1.0.13", env.clientId, env.clientToken, "", "180", "250", "1", "1", categoryId, page, limit)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(new VideoCacheWriter(categoryId))
                .subscribe(new VideoListNextConsumer(this), new VideoListErrorConsumer(this), new VideoListDoneAction(this),
                        new VideoListSubscribeConsumer(this));
    }
}
