/*
 * Holds one movie or radio item decoded by Moshi, each field taken from the JSON key named in its
 * @Json annotation. Every value, the id and start time included, stays as the server's string. The
 * getters only return these values, so a key missing from the JSON makes its getter return null.
 */
package jp.co.jalmevel.emtgapp.api.entities;

import com.squareup.moshi.Json;

/**
 * 動画レスポンス: one movie or radio item.
 */
public class EmtgMovieResponse extends EmtgBaseResponse {

    /**
     * The JSON key id is stored as mIndex, and callers read it through getIndex.
     */
    @Json(name = "id")
    private String mIndex;

    @Json(name = "category_id")
    private String mCategoryId;

    @Json(name = "category_name")
    private String mCategoryName;

    @Json(name = "title")
    private String mTitle;

    @Json(name = "start_time")
    private String mStartTime;

    @Json(name = "thumbnail")
    private String mThumbnail;

    @Json(name = "player_url")
    private String mPlayerUrl;

    @Json(name = "detail_url")
    private String mDetailUrl;

    @Json(name = "logged_in")
    private String mLoggedIn;

    public String getIndex() {
        return mIndex;
    }

    public String getCategoryId() {
        return mCategoryId;
    }

    public String getCategoryName() {
        return mCategoryName;
    }

    public String getTitle() {
        return mTitle;
    }

    public String getStartTime() {
        return mStartTime;
    }

    public String getThumbnail() {
        return mThumbnail;
    }

    public String getPlayerUrl() {
        return mPlayerUrl;
    }

    public String getDetailUrl() {
        return mDetailUrl;
    }

    public String getLoggedIn() {
        return mLoggedIn;
    }
}
