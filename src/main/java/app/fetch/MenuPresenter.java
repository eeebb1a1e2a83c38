/*
 * Starts the menu list request and routes its events to four handler objects, each built with this
 * presenter so they can reach its view.
 */
package app.fetch;

import io.reactivex.android.schedulers.AndroidSchedulers;

import app.callback.MenuCallback;
import app.api.ApiEnvironment;
import app.crypto.ApiHolder;
import io.reactivex.schedulers.Schedulers;

public class MenuPresenter {

    public static final String TAG = "MenuPresenter";
    public MenuCallback view;
    public final ApiHolder repository;

    public MenuPresenter(ApiHolder repository) {
        this.repository = repository;
    }

    public void loadMenuList() {
        // The request runs on the io scheduler, and its next, error, complete and subscribe events
        // are delivered on the Android main thread.
        this.repository.api.getMenuList("1.0.13", ApiEnvironment.instance.platform, ApiEnvironment.instance.locale, "", "180", "250", "1", "1").subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new MenuListNextConsumer(this), new MenuListErrorConsumer(this), new MenuListCompleteAction(this), new MenuListSubscribeConsumer(this));
    }
}
