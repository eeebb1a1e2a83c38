/*
 * Holds one menu entry as Moshi reads it from the server's JSON, each field bound to its key by
 * @Json, and the getters return the raw strings unchanged. Nothing here parses the flags or
 * orders. Callers that sort by home_order or menu_order, or test a flag, must convert the text
 * themselves and expect null when a key is absent.
 */
package jp.co.jalmevel.emtgapp.api.entities;

import com.squareup.moshi.Json;

/**
 * メニューレスポンス: one menu entry. Flags are "1" or "0", orders are integers as text.
 */
public class EmtgMenuResponse extends EmtgBaseResponse {

    @Json(name = "name")
    private String mName;

    @Json(name = "thumbnail")
    private String mThumbnail;

    @Json(name = "new_flag")
    private String mNewFlag;

    @Json(name = "is_members_only")
    private String mIsMembersOnly;

    @Json(name = "home_flag")
    private String mHomeFlag;

    @Json(name = "home_order")
    private String mHomeOrder;

    @Json(name = "menu_flag")
    private String mMenuFlag;

    @Json(name = "menu_order")
    private String mMenuOrder;

    @Json(name = "thumbnail_flag")
    private String mThumbnailFlag;

    @Json(name = "url")
    private String mUrl;

    /**
     * Moshi can fill the fields through this no-argument constructor and reflection. The
     * ten-argument constructor below builds an entry in code from the same raw strings, in field
     * order.
     */
    public EmtgMenuResponse() {
    }

    public EmtgMenuResponse(String name, String thumbnail, String newFlag, String isMembersOnly, String homeFlag, String homeOrder, String menuFlag, String menuOrder, String thumbnailFlag, String url) {
        mName = name;
        mThumbnail = thumbnail;
        mNewFlag = newFlag;
        mIsMembersOnly = isMembersOnly;
        mHomeFlag = homeFlag;
        mHomeOrder = homeOrder;
        mMenuFlag = menuFlag;
        mMenuOrder = menuOrder;
        mThumbnailFlag = thumbnailFlag;
        mUrl = url;
    }

    public String getName() {
        return mName;
    }

    public String getThumbnail() {
        return mThumbnail;
    }

    public String getNewFlag() {
        return mNewFlag;
    }

    public String getIsMembersOnly() {
        return mIsMembersOnly;
    }

    public String getHomeFlag() {
        return mHomeFlag;
    }

    public String getHomeOrder() {
        return mHomeOrder;
    }

    public String getMenuFlag() {
        return mMenuFlag;
    }

    public String getMenuOrder() {
        return mMenuOrder;
    }

    public String getThumbnailFlag() {
        return mThumbnailFlag;
    }

    public String getUrl() {
        return mUrl;
    }
}
