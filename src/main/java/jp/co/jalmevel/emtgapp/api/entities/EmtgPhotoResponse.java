/*
 * Holds one photo album decoded by Moshi: the album's text fields plus a nested list of Images,
 * each with an image URL and a caption. Moshi builds the Images objects through the same @Json
 * binding, so the album and its pictures arrive in one decode. Every value stays a raw string, and
 * the list keeps the order of the JSON array.
 */
package jp.co.jalmevel.emtgapp.api.entities;

import com.squareup.moshi.Json;

import java.util.List;

/**
 * 写真レスポンス: one photo album with its images.
 */
public class EmtgPhotoResponse extends EmtgBaseResponse {

    @Json(name = "id")
    private String mIndex;

    @Json(name = "category_id")
    private String mCategoryId;

    @Json(name = "category_name")
    private String mCategoryName;

    @Json(name = "title")
    private String mTitle;

    @Json(name = "sub_title")
    private String mSubTitle;

    @Json(name = "body")
    private String mBody;

    @Json(name = "start_time")
    private String mStartTime;

    @Json(name = "thumbnail")
    private String mThumbnail;

    @Json(name = "detail_url")
    private String mDetailUrl;

    @Json(name = "logged_in")
    private String mLoggedIn;

    /**
     * This is null when the JSON has no images key, and an empty list when the array is empty.
     * Callers that count pictures must handle both cases.
     */
    @Json(name = "images")
    private List<Images> mImages;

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

    public String getSubTitle() {
        return mSubTitle;
    }

    public String getBody() {
        return mBody;
    }

    public String getStartTime() {
        return mStartTime;
    }

    public String getThumbnail() {
        return mThumbnail;
    }

    public String getDetailUrl() {
        return mDetailUrl;
    }

    public String getLoggedIn() {
        return mLoggedIn;
    }

    public List<Images> getImages() {
        return mImages;
    }

    /** One image of an album with its caption. */
    public static class Images {
        @Json(name = "image")
        private String mImage;

        @Json(name = "title")
        private String mTitle;

        public String getImage() {
            return mImage;
        }

        public String getTitle() {
            return mTitle;
        }
    }
}
