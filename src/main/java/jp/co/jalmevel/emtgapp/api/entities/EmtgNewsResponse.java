/*
 * Holds one news or live item as Moshi decodes it, each field bound to the JSON key in its @Json
 * annotation. The item carries two pairs of times, start_time with end_time and event_start_time
 * with event_end_time, as four separate fields. All of them are raw strings, so any formatting or
 * comparison of times happens in the caller, and an absent key gives null from its getter.
 */
package jp.co.jalmevel.emtgapp.api.entities;

import com.squareup.moshi.Json;

/**
 * ニュースレスポンス: one news or live item.
 */
public class EmtgNewsResponse extends EmtgBaseResponse {

    @Json(name = "id")
    private String mIndex;

    @Json(name = "category_id")
    private String mCategoryId;

    @Json(name = "category_name")
    private String mCategoryName;

    @Json(name = "title")
    private String mTitle;

    @Json(name = "body")
    private String mBody;

    @Json(name = "place")
    private String mPlace;

    @Json(name = "start_time")
    private String mStartTime;

    @Json(name = "end_time")
    private String mEndTime;

    /**
     * The event pair comes from its own JSON keys. Nothing here falls back from one pair of times
     * to the other when one of them is missing.
     */
    @Json(name = "event_start_time")
    private String mEventStartTime;

    @Json(name = "event_end_time")
    private String mEventEndTime;

    @Json(name = "thumbnail")
    private String mThumbnail;

    @Json(name = "detail_url")
    private String mDetailUrl;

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

    public String getBody() {
        return mBody;
    }

    public String getPlace() {
        return mPlace;
    }

    public String getStartTime() {
        return mStartTime;
    }

    public String getEndTime() {
        return mEndTime;
    }

    public String getEventStartTime() {
        return mEventStartTime;
    }

    public String getEventEndTime() {
        return mEventEndTime;
    }

    public String getThumbnail() {
        return mThumbnail;
    }

    public String getDetailUrl() {
        return mDetailUrl;
    }
}
