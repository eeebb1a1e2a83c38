/*
 * Pairs a CategoryCallback view, which is null until assigned, with the ApiHolder given at
 * construction; TAG labels its log lines.
 */
package app.fetch;

import app.callback.CategoryCallback;
import app.crypto.ApiHolder;

public class CategoryPresenter {

    public static final String TAG = "CategoryPresenter";
    public CategoryCallback view;
    public final ApiHolder repository;

    public CategoryPresenter(ApiHolder repository) {
        this.repository = repository;
    }
}
