/*
 * Decides, for each link a web view follows, whether the view keeps it. route checks the host
 * against the allowed list with UrlSchemes.isAllowedHost; a link outside the list goes to
 * UrlSchemes.open, and route returns true so the web view drops the load. attachWebView installs a
 * client that does the same without an activity.
 */
package app.ui.home.web;

import android.app.Activity;
import android.net.Uri;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import java.util.List;

import app.api.ApiEnvironment;
import app.util.UrlSchemes;

/**
 * Routes the links of the app's web pages: a page on an allowed host stays in the web view, any
 * other link leaves the app.
 */
public final class UrlRouter {
    private UrlRouter() {
    }

    /**
     * Returns true when the link was handled here: a link followed inside a web view to a host
     * outside the allowed hosts is opened outside the app. Without a web view nothing is routed.
     */
    public static boolean route(Activity activity, List<String> allowedHosts, Uri uri, WebView webView) {
        // A link with no host is never allowed, so it always leaves the app; a null web view keeps
        // every link in place.
        if (webView == null || UrlSchemes.isAllowedHost(allowedHosts, uri.getHost())) {
            return false;
        }
        // UrlSchemes.open adds FLAG_ACTIVITY_NEW_TASK, so the web view's own context works when
        // there is no activity.
        UrlSchemes.open(activity != null ? activity : webView.getContext(), uri.toString());
        return true;
    }

    /** Makes the web view route the links it follows. */
    public static void attachWebView(WebView webView) {
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                return route(null, ApiEnvironment.instance.whiteList, request.getUrl(), view);
            }
        });
    }
}
