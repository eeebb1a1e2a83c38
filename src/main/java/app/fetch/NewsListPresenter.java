/*
 * Requests one page of news or live items and runs both through one shared pipeline. The request
 * runs on the io scheduler and results arrive on the main thread. NewsListDoOnNextConsumer sees
 * each page first, together with a cache slot name. The NewsList handlers then report the page,
 * the error, the completion and the start to the view through this presenter.
 */
package app.fetch;

import app.api.ApiEnvironment;
import app.callback.NewsCallback;
import app.crypto.ApiHolder;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import jp.co.jalmevel.emtgapp.api.entities.EmtgNewsResponse;

/**
 * Loads a page of news-shaped items (news, media, live) for its view.
 */
public class NewsListPresenter {
    public static final String TAG = "NewsListPresenter";
    public final ApiHolder apiHolder;
    public NewsCallback view;

    public NewsListPresenter(ApiHolder apiHolder) {
        this.apiHolder = apiHolder;
    }

    /** A page of the news list of the category. */
    public void load(String apiVersion, String categoryId, String page, String limit, boolean refresh) {
        ApiEnvironment env = ApiEnvironment.instance;
        subscribe(apiHolder.api.getNewsContentList("1.0.13", env.clientId, env.clientToken, "", apiVersion, "180", "250", "1", "1",
                categoryId, page, limit), categoryId);
    }

    /** A page of the live list of the category. */
    public void loadLive(String apiVersion, String categoryId, String page, String limit, boolean refresh) {
        ApiEnvironment env = ApiEnvironment.instance;
        // Unlike load, every live category passes the same slot string "live", whatever categoryId
        // is.
        subscribe(apiHolder.api.getLiveContentList("1.0.13", env.clientId, env.clientToken, "", apiVersion, "180", "250", "1", "1",
                categoryId, page, limit), "live");
    }

    /**
     * Each call subscribes anew and drops the returned Disposable, so a new load does not cancel
     * one still running.
     */
    private void subscribe(Observable<List<EmtgNewsResponse>> source, String cacheSlot) {
        source.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(new NewsListDoOnNextConsumer(cacheSlot))
                .subscribe(new NewsListNextConsumer(this), new NewsListErrorConsumer(this), new NewsListCompleteAction(this),
                        new NewsListSubscribeConsumer(this));
    }
}
