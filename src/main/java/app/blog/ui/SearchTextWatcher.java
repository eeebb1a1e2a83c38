/*
 * Watches the search field's text and turns search mode off when the field is cleared; the two
 * other callbacks are required by TextWatcher and do nothing.
 */
package app.blog.ui;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Clearing the movie page's search field leaves search mode, so that the next load lists all
 * movies again.
 */
public class SearchTextWatcher implements TextWatcher {
    public final VideoSearchFragment fragment;

    public SearchTextWatcher(VideoSearchFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Only a completely empty field changes the mode here, and text never turns the mode on,
        // since search() sets it when a search runs.
        if (s.length() == 0) {
            fragment.searchMode = false;
        }
    }
}
