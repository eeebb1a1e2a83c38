/*
 * Sends every link the web view follows to UrlRouter.route, with the global allowed-host list. A
 * false result lets the web view load the link itself, and true stops the load. If the fragment is
 * detached, getActivity is null and route falls back to the web view's context.
 */
package app.ui.home;

import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import app.api.ApiEnvironment;
import app.ui.home.web.UrlRouter;

/**
 * The client of a page's content web view: links it follows are routed for the page's activity.
 */
public class ContentWebViewClient extends WebViewClient {
    public final BaseFragment fragment;

    public ContentWebViewClient(BaseFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        return UrlRouter.route(fragment.getActivity(), ApiEnvironment.instance.whiteList, request.getUrl(), view);
    }
}
