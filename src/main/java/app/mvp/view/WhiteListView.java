package app.mvp.view;

import app.callback.Tag;

/**
 * The view of the whitelist's presenter: the in-app web page.
 */
public interface WhiteListView extends Tag {
}
