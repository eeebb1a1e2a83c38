/*
 * Packs the five values into a Bundle under fixed keys and sets it as the arguments of a new
 * BrowserFragment; whatever reads them must use the same key strings.
 */
package app.ui.home.web;

import android.os.Bundle;

import app.ui.browser.BrowserFragment;

/**
 * Builds the app's in-app web page for a URL.
 */
public final class WebArguments {
    private WebArguments() {
    }

    /**
     * The page loads url, sending referrer as its Referer when given and userAgent as its user
     * agent when given; showToolbar shows its bar with the title and a close button.
     */
    public static BrowserFragment create(String url, String referrer, boolean showToolbar, String userAgent, String title) {
        Bundle args = new Bundle();
        // Null strings are stored as null under their keys.
        args.putString("url", url);
        args.putString("referrer", referrer);
        args.putBoolean("show_toolbar", showToolbar);
        args.putString("user_agent", userAgent);
        args.putString("title", title);
        BrowserFragment fragment = new BrowserFragment();
        fragment.setArguments(args);
        return fragment;
    }
}
