package app.mvp.view;

import app.callback.SwipeCallback;

/**
 * The view of the top list's presenter: the HOME page.
 */
public interface TopListView extends SwipeCallback {
}
