/*
 * Classifies and opens links. typeOf checks the app's own web-view prefix first, then the scheme,
 * then the host against the global allowed list. isAllowedHost is shared with UrlRouter, and open
 * starts an outside viewer.
 */
package app.util;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import java.util.List;

import app.api.ApiEnvironment;

/**
 * Sorts the app's links: 1 for its own web-view scheme (the url parameter opens in the app), 3
 * for a web page on an allowed host (opens in the app), 0 for any other web page (opens outside
 * the app), 2 for any other scheme.
 */
public final class UrlSchemes {
    public static final String WEBVIEW_PREFIX = "jp.super-dragon.app:///webview/?url=";
    /** How the pages load: 1 shows their placeholder rows without a request. */
    public static int mode;

    private UrlSchemes() {
    }

    public static int typeOf(String url) {
        // Checked before parsing, so the app's own links never reach the host check.
        if (url.startsWith(WEBVIEW_PREFIX)) {
            return 1;
        }
        Uri uri = Uri.parse(url);
        // The comparison is case-sensitive on the scheme as written, so an upper-case "HTTPS" link
        // returns 2.
        if (!"http".equals(uri.getScheme()) && !"https".equals(uri.getScheme())) {
            return 2;
        }
        return isAllowedHost(ApiEnvironment.instance.whiteList, uri.getHost()) ? 3 : 0;
    }

    /** Whether the host is one of the allowed hosts or below one of them. */
    public static boolean isAllowedHost(List<String> allowedHosts, String host) {
        if (host == null) {
            return false;
        }
        for (String allowed : allowedHosts) {
            // The dot keeps look-alike hosts out: with "a.b" allowed, "c.a.b" passes but "ca.b"
            // fails. Matching is case-sensitive.
            if (host.equals(allowed) || host.endsWith("." + allowed)) {
                return true;
            }
        }
        return false;
    }

    /** Opens the link outside the app. */
    public static void open(Context context, String url) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        // NEW_TASK lets any Context, including an application context, start the viewer.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // If no app can open the link, startActivity throws ActivityNotFoundException.
        context.startActivity(intent);
    }
}
