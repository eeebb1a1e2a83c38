/*
 * Holds one blog post read by Moshi, with the cached flag from EmtgBaseResponse; fields are filled
 * only from the JSON keys in their @Json annotations and exposed through getters. A key absent
 * from the JSON leaves its field null.
 */
package jp.co.jalmevel.emtgapp.api.entities;

import com.squareup.moshi.Json;

/**
 * ブログレスポンス: one blog post.
 */
public class EmtgBlogResponse extends EmtgBaseResponse {

    /**
     * The JSON key "id" fills this field, which getIndex returns.
     */
    @Json(name = "id")
    private String mIndex;

    @Json(name = "sns_uid")
    private String mSnsUid;

    @Json(name = "title")
    private String mTitle;

    @Json(name = "nickname")
    private String mNickname;

    @Json(name = "start_time")
    private String mStartTime;

    @Json(name = "thumbnail")
    private String mThumbnail;

    @Json(name = "detail_url")
    private String mDetailUrl;

    public String getIndex() {
        return mIndex;
    }

    public String getSnsUid() {
        return mSnsUid;
    }

    public String getTitle() {
        return mTitle;
    }

    public String getNickname() {
        return mNickname;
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
}
