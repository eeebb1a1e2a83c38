/*
 * Holds the API access and the HOME page's view for loading the top list; view stays null until
 * assigned.
 */
package app.fetch;

import app.crypto.ApiHolder;
import app.mvp.view.TopListView;

/**
 * Loads the top list for the HOME page.
 */
public class HomePresenter {
    public static final String TAG = "HomePresenter";
    public final ApiHolder repository;
    public TopListView view;

    public HomePresenter(ApiHolder repository) {
        this.repository = repository;
    }
}
