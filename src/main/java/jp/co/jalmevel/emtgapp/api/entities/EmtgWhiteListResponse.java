/*
 * Mirrors the nested JSON object app, then white_list, then items, as three nested static classes,
 * so Moshi decodes the whole whitelist in one pass into a list of Item entries. A caller walks
 * getApp, getWhiteList and getItems in turn. Any level missing from the JSON comes back null, so
 * each step needs its own null check.
 */
package jp.co.jalmevel.emtgapp.api.entities;

import com.squareup.moshi.Json;

import java.util.List;

/**
 * ホワイトリストレスポンス.
 */
public class EmtgWhiteListResponse {

    @Json(name = "app")
    private App mApp;

    public App getApp() {
        return mApp;
    }

    /** The app's part of the whitelist response. */
    public static class App {
        @Json(name = "white_list")
        private WhiteList mWhiteList;

        public WhiteList getWhiteList() {
            return mWhiteList;
        }

        /** The allowed URLs. */
        public static class WhiteList {
            @Json(name = "items")
            private List<Item> mItems;

            public List<Item> getItems() {
                return mItems;
            }

            /** One allowed URL with its type code. */
            public static class Item {
                @Json(name = "url")
                private String mUrl;

                @Json(name = "type")
                private String mType;

                public String getUrl() {
                    return mUrl;
                }

                public String getType() {
                    return mType;
                }
            }
        }
    }
}
