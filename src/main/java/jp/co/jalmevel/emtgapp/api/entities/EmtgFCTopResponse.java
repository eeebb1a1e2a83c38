/*
 * Holds one fan-club top item read by Moshi, plus the inherited cached flag. Each field comes from
 * its @Json key, stays null when that key is absent and is read through a getter.
 */
package jp.co.jalmevel.emtgapp.api.entities;

import com.squareup.moshi.Json;

/**
 * ファンクラブトップレスポンス: one fan-club top item.
 */
public class EmtgFCTopResponse extends EmtgBaseResponse {

    /**
     * The JSON key "id" is read into this field and returned by getIndex.
     */
    @Json(name = "id")
    private String mIndex;

    @Json(name = "title")
    private String mTitle;

    @Json(name = "thumbnail")
    private String mThumbnail;

    @Json(name = "detail_url")
    private String mDetailUrl;

    public String getIndex() {
        return mIndex;
    }

    public String getTitle() {
        return mTitle;
    }

    public String getThumbnail() {
        return mThumbnail;
    }

    public String getDetailUrl() {
        return mDetailUrl;
    }
}
