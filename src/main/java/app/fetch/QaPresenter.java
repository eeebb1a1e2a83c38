/*
 * Holds the API access and the QaListFragment that the Q&A handlers read and update; view is null
 * until assigned.
 */
package app.fetch;

import app.blog.ui.QaListFragment;
import app.crypto.ApiHolder;

/**
 * Loads the Q&A page's questions for its view.
 */
public class QaPresenter {
    public static final String TAG = "QaPresenter";
    public final ApiHolder apiHolder;
    public QaListFragment view;

    public QaPresenter(ApiHolder apiHolder) {
        this.apiHolder = apiHolder;
    }
}
