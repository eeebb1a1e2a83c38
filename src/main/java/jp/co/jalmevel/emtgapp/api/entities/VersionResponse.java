/*
 * Decodes the server's version check through Moshi into four raw strings. Comparing the client's
 * version with minimum_version or latest_version is left to the caller. The store_url is only
 * returned, and any key missing from the JSON gives null.
 */
package jp.co.jalmevel.emtgapp.api.entities;

import com.squareup.moshi.Json;

/**
 * バージョン状態レスポンス: "force", "new version" or "latest" for the client's version.
 */
public class VersionResponse {

    @Json(name = "status")
    private String mStatus;

    @Json(name = "latest_version")
    private String mLatestVersion;

    @Json(name = "minimum_version")
    private String mMinimumVersion;

    @Json(name = "store_url")
    private String mStoreUrl;

    public String getStatus() {
        return mStatus;
    }

    public String getLatestVersion() {
        return mLatestVersion;
    }

    public String getMinimumVersion() {
        return mMinimumVersion;
    }

    public String getStoreUrl() {
        return mStoreUrl;
    }
}
