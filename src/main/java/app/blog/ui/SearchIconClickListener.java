/*
 * Both the icon tap and SearchKeyListener's enter key run the static search method. It sets the
 * fragment's searchMode from the field's text, hides the keyboard, drops focus from the field, and
 * then reloads.
 */
package app.blog.ui;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/**
 * The search icon of the movie page's header: searches the movies for the word in the header, or
 * lists them all again when it is empty, and hides the keyboard.
 */
public class SearchIconClickListener implements View.OnClickListener {
    public final VideoSearchFragment fragment;

    public SearchIconClickListener(VideoSearchFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        search(fragment);
    }

    static void search(VideoSearchFragment fragment) {
        // TextUtils.isEmpty treats null and zero-length text alike, so an empty field turns search
        // mode off and the reload lists every movie.
        fragment.searchMode = !TextUtils.isEmpty(fragment.searchText.getText());
        InputMethodManager keyboard = (InputMethodManager) fragment.searchText.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        keyboard.hideSoftInputFromWindow(fragment.searchText.getWindowToken(), 0);
        fragment.searchText.clearFocus();
        // Kept last, so the reload reads the searchMode value that was just set.
        fragment.reload();
    }
}
