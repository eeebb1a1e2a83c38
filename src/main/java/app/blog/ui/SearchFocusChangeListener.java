/*
 * Hides the soft keyboard from the field's window whenever the field loses focus; gaining focus
 * leaves the keyboard as it is.
 */
package app.blog.ui;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/**
 * The keyboard goes when the movie page's search field loses the focus.
 */
public class SearchFocusChangeListener implements View.OnFocusChangeListener {
    public final VideoSearchFragment fragment;

    public SearchFocusChangeListener(VideoSearchFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        // A flag of 0 hides the keyboard whatever way it was shown; the window token comes from
        // the view whose focus changed.
        if (!hasFocus) {
            ((InputMethodManager) v.getContext().getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(v.getWindowToken(), 0);
        }
    }
}
