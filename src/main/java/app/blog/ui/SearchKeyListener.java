/*
 * Runs a search when the search field receives the enter key, and lets the field handle every
 * other key itself.
 */
package app.blog.ui;

import android.view.KeyEvent;
import android.view.View;

/**
 * The enter key of the movie page's search field searches, as its icon does.
 */
public class SearchKeyListener implements View.OnKeyListener {
    public final VideoSearchFragment fragment;

    public SearchKeyListener(VideoSearchFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {
        // Returning false for other keys lets the field process them, so ordinary typing still
        // works.
        if (keyCode != KeyEvent.KEYCODE_ENTER) {
            return false;
        }
        // Enter sends ACTION_DOWN and then ACTION_UP, so searching only on UP runs once per press;
        // returning true for both stops the field from handling enter itself.
        if (event.getAction() == KeyEvent.ACTION_UP) {
            SearchIconClickListener.search(fragment);
        }
        return true;
    }
}
