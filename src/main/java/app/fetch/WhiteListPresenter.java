/*
 * Requests the whitelist on the io scheduler and delivers it on the main thread.
 * WhiteListNextConsumer and WhiteListErrorConsumer are made per load and hold this presenter to
 * reach view. The complete and subscribe handlers are shared instances.
 */
package app.fetch;

import app.api.ApiEnvironment;
import app.crypto.ApiHolder;
import app.mvp.view.WhiteListView;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Loads the whitelist of hosts that open in the app into ApiEnvironment, for its view.
 */
public class WhiteListPresenter {
    public static final String TAG = "WhiteListPresenter";
    public final ApiHolder apiHolder;
    public WhiteListView view;

    public WhiteListPresenter(ApiHolder apiHolder) {
        this.apiHolder = apiHolder;
    }

    public void load() {
        ApiEnvironment env = ApiEnvironment.instance;
        // The returned Disposable is dropped, so a load keeps running when view is cleared.
        apiHolder.api.getWhiteListResponse("1.0.13", env.clientId, env.clientToken, "", "180", "250", "json")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(WhiteListDoOnNextConsumer.INSTANCE)
                .subscribe(new WhiteListNextConsumer(this), new WhiteListErrorConsumer(this), WhiteListCompleteAction.INSTANCE,
                        WhiteListSubscribeConsumer.INSTANCE);
    }
}
