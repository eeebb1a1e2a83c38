/*
 * Detail fragment base that opens urls: handleUrl ignores empty urls and "#", first offers the url
 * to UrlRouter with the current environment's white list, and only when routing returns false
 * picks a handler by UrlSchemes.typeOf.
 */
package app.ui.home;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import app.callback.UrlHandler;
import app.ui.home.web.UrlRouter;
import app.ui.home.web.WebArguments;
import app.api.ApiEnvironment;
import app.util.UrlSchemes;
import timber.log.Timber;

public abstract class UrlHandlingFragment extends SchemeHandlingFragment
        implements UrlHandler {
    private final String className = this.getClass().getSimpleName();

    @Override
    public void onCreatedByContainer(Context context) {
        // ContentFragment calls this on children it creates; there the empty bundle is later
        // replaced by the container's arguments.
        setArguments(new Bundle());
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    public void onContentReady() {

    }

    public void handleUrl(String url, String title) {
        final BaseDetailFragment.Transition transition = BaseDetailFragment.Transition.SLIDE_BOTTOM;
        if (TextUtils.isEmpty(url)) {
            return;
        }

        if (url.equals("#")) {
            return;
        }

        final Uri uri = Uri.parse(url);
        ApiEnvironment current = ApiEnvironment.instance;
        boolean result = UrlRouter.route(getActivity(), current.whiteList, uri, null);
        if (!result) {
            // Type 0 goes to UrlSchemes.open; type 1 strips WEBVIEW_PREFIX and opens a web detail
            // without a title; type 3 opens the url unchanged with the given title; any other type
            // is only logged.
            switch (UrlSchemes.typeOf(url)) {
                case 0:
                    UrlSchemes.open(getContext(), url);
                    break;
                case 1:
                    // replace drops every occurrence of the prefix, not only a leading one.
                    String webUrl = url.replace(UrlSchemes.WEBVIEW_PREFIX, "");
                    openDetailFragment(WebArguments.create(webUrl, null, true, null, null), transition, false);
                    break;
                case 3:
                    openDetailFragment(WebArguments.create(url, null, true, null, title), transition, true);
                    break;
                default:
                    Timber.e("Url scheme only. result url:" + url);
            }
        }
    }
}
