/*
 * Holds one Q&A entry, each field bound to a response key through its Moshi @Json name. Every
 * value is kept as a String, including the ID, the times and the login flag, so callers convert
 * them as needed. An instance is filled either by JSON decoding into the private fields or by the
 * all-field constructor. It is then read through getters only, and toString lists every field.
 */
package jp.co.jalmevel.emtgapp.api.entities;

import com.squareup.moshi.Json;

/**
 * Q&Aレスポンス
 */
public class EmtgQaResponse extends EmtgBaseResponse {

    @Json(name = "id")
    private String mIndex;

    @Json(name = "category_id")
    private String mCategoryId;

    @Json(name = "category_name")
    private String mCategoryName;

    @Json(name = "title")
    private String mTitle;

    /**
     * The JSON key is question, not body, so getBody returns the question text.
     */
    @Json(name = "question")
    private String mBody;

    @Json(name = "nickname")
    private String mNickName;

    @Json(name = "start_time")
    private String mStartTime;

    @Json(name = "end_time")
    private String mEndTime;

    @Json(name = "thumbnail")
    private String mThumbnail;

    @Json(name = "detail_url")
    private String mDetailUrl;

    /**
     * Kept as the raw string the server sends; nothing here converts it to a boolean.
     */
    @Json(name = "logged_in")
    private String mLoggedIn;

    /**
     * Leaves all eleven fields null; there are no setters, so they change only through reflective
     * writes such as JSON decoding.
     */
    public EmtgQaResponse() {
        super();
    }

    /**
     * Takes values in the order the fields are declared and stores each one as given, without
     * checks, so nulls and empty strings pass through unchanged.
     */
    public EmtgQaResponse(String index, String categoryId, String categoryName, String title, String body, String nickName, String startTime, String endTime, String thumbnail, String detailUrl, String loggedIn) {
        super();
        mIndex = index;
        mCategoryId = categoryId;
        mCategoryName = categoryName;
        mTitle = title;
        mBody = body;
        mNickName = nickName;
        mStartTime = startTime;
        mEndTime = endTime;
        mThumbnail = thumbnail;
        mDetailUrl = detailUrl;
        mLoggedIn = loggedIn;
    }

    /**
     * Body取得
     *
     * @return Body
     */
    public String getBody() {
        return mBody;
    }

    /**
     * カテゴリID取得
     *
     * @return カテゴリID
     */
    public String getCategoryId() {
        return mCategoryId;
    }

    /**
     * カテゴリ名取得
     *
     * @return カテゴリ名
     */
    public String getCategoryName() {
        return mCategoryName;
    }

    /**
     * 詳細URL取得
     *
     * @return 詳細URL
     */
    public String getDetailUrl() {
        return mDetailUrl;
    }

    /**
     * 終了時間取得
     *
     * @return 終了時間
     */
    public String getEndTime() {
        return mEndTime;
    }

    /**
     * ID取得
     *
     * @return ID
     */
    public String getIndex() {
        return mIndex;
    }

    /**
     * ログイン取得
     *
     * @return ログイン
     */
    public String getLoggedIn() {
        // Returns the raw logged_in string; how to interpret it is left to the caller.
        return mLoggedIn;
    }

    /**
     * ニックネーム取得
     *
     * @return ニックネーム
     */
    public String getNickName() {
        return mNickName;
    }

    /**
     * 開始時間取得
     *
     * @return 開始時間
     */
    public String getStartTime() {
        return mStartTime;
    }

    /**
     * サムネイル取得
     *
     * @return サムネイル
     */
    public String getThumbnail() {
        return mThumbnail;
    }

    /**
     * タイトル取得
     *
     * @return タイトル
     */
    public String getTitle() {
        return mTitle;
    }

    @Override
    public String toString() {
        // Appends each getter's value in declaration order. StringBuilder writes a null as the
        // text null, so an entry with only id 5 set prints EmtgQaResponse(mIndex=5,
        // mCategoryId=null, ... , mLoggedIn=null).
        return new StringBuilder("EmtgQaResponse")
                .append("(")
                .append("mIndex")
                .append("=").append(getIndex())
                .append(", mCategoryId")
                .append("=").append(getCategoryId())
                .append(", mCategoryName")
                .append("=").append(getCategoryName())
                .append(", mTitle")
                .append("=").append(getTitle())
                .append(", mBody")
                .append("=").append(getBody())
                .append(", mNickName")
                .append("=").append(getNickName())
                .append(", mStartTime")
                .append("=").append(getStartTime())
                .append(", mEndTime")
                .append("=").append(getEndTime())
                .append(", mThumbnail")
                .append("=").append(getThumbnail())
                .append(", mDetailUrl")
                .append("=").append(getDetailUrl())
                .append(", mLoggedIn")
                .append("=").append(getLoggedIn())
                .append(")")
                .toString();
    }
}
