package app.fetch;

import d.a.x.a.a_2;

import app.callback.MenuCallback;
import app.common.ApiEnvironment;
import app.crypto.ApiHolder;

public class MenuPresenter {

    public static final String TAG = "e1";
    public MenuCallback view;
    public final ApiHolder repository;

    public MenuPresenter(ApiHolder repository) {
        this.repository = repository;
    }

    public void fetchMenuList() {
        // Argument values are sent as given. Results are observed on the observeOn scheduler, and
        // the four handlers cover next, error, completion and subscription.
        this.repository.api.getMenuList("1.0.13", ApiEnvironment.current.platform, ApiEnvironment.current.locale, "", "180", "250", "1", "1").subscribeOn(d.a.e0.a_2.b).observeOn(a_2.a()).subscribe(new MenuListNextConsumer(this), new MenuListErrorConsumer(this), new MenuListCompleteAction(this), new MenuListSubscribeConsumer(this));
    }
}
