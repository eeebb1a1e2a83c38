/*
 * Sets the app-wide URL whitelist and its enabled flag from a server response. Response items are
 * first turned into WhiteListItem entries. Then only URLs of selected types are kept, or, when the
 * response gives nothing, a bundled string-array resource is used instead. The result is written
 * into the shared ApiEnvironment instance, where other code reads it.
 */
package app.fetch;

import android.content.res.TypedArray;

import java.util.ArrayList;
import java.util.Objects;

import app.callback.Tag;
import app.api.ApiEnvironment;
import app.model.WhiteListItem;
import app.ui.browser.BrowserFragment;
import jp.co.jalmevel.emtgapp.api.entities.EmtgWhiteListResponse;
import jp.super_dragon.app.R;
import log.core.Logger;
import io.reactivex.functions.Consumer;

public final class WhiteListNextConsumer implements Consumer<Object> {
    public final WhiteListPresenter presenter;

    /**
     * Rebuilds the URL whitelist in ApiEnvironment.instance, but only while a view is attached.
     */
    @Override
    public final void accept(Object o) {
        EmtgWhiteListResponse whiteListResponse = (EmtgWhiteListResponse) o;
        Logger.debug(WhiteListPresenter.TAG, "fetchWhiteList onNext()");
        boolean whiteListEnabled = true;
        ArrayList<WhiteListItem> items = null;
        // A null response leaves items null; when the response is present, getApp(),
        // getWhiteList() and getItems() must all be non-null. Null url or type values become empty
        // strings.
        if (whiteListResponse != null) {
            items = new ArrayList<>();
            for (EmtgWhiteListResponse.App.WhiteList.Item item : whiteListResponse.getApp().getWhiteList().getItems()) {
                items.add(new WhiteListItem(Objects.toString(item.getUrl(), ""),
                        Objects.toString(item.getType(), "")));
            }
        }
        Tag tag = presenter.view;
        if (tag != null) {
            ArrayList<String> whiteSet = new ArrayList<>();
            int i;
            // Null or empty items fall back to the resource list and set whiteListEnabled to
            // false. Example: an empty item list copies every resource entry but turns the flag
            // off. The TypedArray is recycled once it has been read.
            if (items == null || items.size() == 0) {
                TypedArray ta = ((BrowserFragment) tag).getContext().getResources().obtainTypedArray(R.array.entries_browse_white_list);
                for (i = 0; i < ta.length(); i++) {
                    whiteSet.add(ta.getString(i));
                }
                ta.recycle();
                whiteListEnabled = false;
            } else {
                for (i = 0; i < items.size(); i++) {
                    WhiteListItem item = items.get(i);
                    // Only items of type "1" or "7" are kept. Example: items of types 1, 2 and 7
                    // yield two URLs, in response order. If no item matches, whiteSet stays empty
                    // while whiteListEnabled stays true.
                    if (item.type.equals("1") || item.type.equals("7")) {
                        whiteSet.add(item.url);
                    }
                }
            }
            // Both fields are assigned, replacing the previous list object rather than editing it
            // in place.
            ApiEnvironment environment = ApiEnvironment.instance;
            environment.whiteList = whiteSet;
            environment.whiteListEnabled = whiteListEnabled;
        }
    }

    public WhiteListNextConsumer(WhiteListPresenter presenter) {
        this.presenter = presenter;
    }
}
