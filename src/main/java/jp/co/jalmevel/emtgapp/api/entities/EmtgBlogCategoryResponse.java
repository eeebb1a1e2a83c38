/*
 * Holds one blog category as read by Moshi: each private field is filled from the JSON key named
 * in its @Json annotation and read through a getter, with no setters.
 */
package jp.co.jalmevel.emtgapp.api.entities;

import com.squareup.moshi.Json;

/**
 * ブログカテゴリレスポンス: one blog category (a member's blog).
 */
public class EmtgBlogCategoryResponse {

    @Json(name = "uid")
    private String mUid;

    @Json(name = "name")
    private String mName;

    @Json(name = "title")
    private String mTitle;

    @Json(name = "image_url")
    private String mImageUrl;

    public String getUid() {
        return mUid;
    }

    public String getName() {
        return mName;
    }

    public String getTitle() {
        return mTitle;
    }

    public String getImageUrl() {
        return mImageUrl;
    }
}
