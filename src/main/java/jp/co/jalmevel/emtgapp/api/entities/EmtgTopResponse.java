/*
 * Models one TOP list item. Several kinds of content share one shape: text, a place and event
 * times, media URLs, a display size and a nested list of images. Each field binds to a response
 * key through its Moshi @Json name and holds the raw String value, including the ID, the type and
 * icon IDs, the flags and the dimensions. Objects are filled either by JSON decoding or by the
 * all-field constructor, then read through getters. toString walks every field and, through the
 * image list, each nested Images item.
 */
package jp.co.jalmevel.emtgapp.api.entities;

import com.squareup.moshi.Json;

import java.util.List;

/**
 * TOPレスポンス
 */
public class EmtgTopResponse extends EmtgBaseResponse {

    @Json(name = "id")
    private String mIndex;

    /**
     * Kept as the server's String; nothing here maps it to a type.
     */
    @Json(name = "contents_type_id")
    private String mContentTypeId;

    @Json(name = "icon_kind_id")
    private String mIconKindId;

    @Json(name = "logged_in")
    private String mLoggedIn;

    @Json(name = "category_name")
    private String mCategoryName;

    @Json(name = "title")
    private String mTitle;

    @Json(name = "sub_title")
    private String mSubTitle;

    @Json(name = "body")
    private String mBody;

    @Json(name = "place")
    private String mPlace;

    /**
     * start_time and end_time are separate from event_start_time and event_end_time below; each
     * pair reads its own keys.
     */
    @Json(name = "start_time")
    private String mStartTime;

    @Json(name = "end_time")
    private String mEndTime;

    @Json(name = "event_start_time")
    private String mEventStartTime;

    @Json(name = "event_end_time")
    private String mEventEndTime;

    @Json(name = "thumbnail")
    private String mThumbnail;

    @Json(name = "player_url")
    private String mPlayerUrl;

    @Json(name = "detail_url")
    private String mDetailUrl;

    /**
     * Kept as the raw next_live_exists string; nothing here turns it into a boolean.
     */
    @Json(name = "next_live_exists")
    private String mNextLiveExists;

    /**
     * A nested JSON array decoded into Images items. It stays null when the key is missing, and
     * the no-arg constructor also leaves it null.
     */
    @Json(name = "images")
    private List<Images> mImages;

    /**
     * Height and width are Strings, not numbers, so any size calculation must parse them first and
     * handle null.
     */
    @Json(name = "height")
    private String mHeight;

    @Json(name = "width")
    private String mWidth;

    /**
     * Leaves all twenty fields null; there are no setters, so after this constructor the fields
     * change only through reflective writes such as JSON decoding.
     */
    public EmtgTopResponse() {
        super();
    }

    /**
     * Parameters follow the order in which the fields are declared, twenty in all. Nineteen of
     * them are String, so passing two of them in the wrong order still compiles; check positions
     * when editing. The images list is stored by reference, not copied.
     */
    public EmtgTopResponse(String index, String contentTypeId, String iconKindId, String loggedIn, String categoryName, String title, String subTitle, String body, String place, String startTime, String endTime, String eventStartTime, String eventEndTime, String thumbnail, String playerUrl, String detailUrl, String nextLiveExists, List<Images> images, String height, String width) {
        super();
        mIndex = index;
        mContentTypeId = contentTypeId;
        mIconKindId = iconKindId;
        mLoggedIn = loggedIn;
        mCategoryName = categoryName;
        mTitle = title;
        mSubTitle = subTitle;
        mBody = body;
        mPlace = place;
        mStartTime = startTime;
        mEndTime = endTime;
        mEventStartTime = eventStartTime;
        mEventEndTime = eventEndTime;
        mThumbnail = thumbnail;
        mPlayerUrl = playerUrl;
        mDetailUrl = detailUrl;
        mNextLiveExists = nextLiveExists;
        mImages = images;
        mHeight = height;
        mWidth = width;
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
     * カテゴリ名取得
     *
     * @return カテゴリ名
     */
    public String getCategoryName() {
        return mCategoryName;
    }

    /**
     * コンテンツ種別ID取得
     *
     * @return コンテンツ種別ID
     */
    public String getContentTypeId() {
        return mContentTypeId;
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
     * イベント終了時間取得
     *
     * @return イベント終了時間
     */
    public String getEventEndTime() {
        return mEventEndTime;
    }

    /**
     * イベント開始時間取得
     *
     * @return イベント開始時間
     */
    public String getEventStartTime() {
        return mEventStartTime;
    }

    /**
     * 高さ取得
     *
     * @return 高さ
     */
    public String getHeight() {
        return mHeight;
    }

    /**
     * アイコン種別取得
     *
     * @return アイコン種別
     */
    public String getIconKindId() {
        return mIconKindId;
    }

    /**
     * 画像リスト取得
     *
     * @return 画像リスト
     */
    public List<Images> getImages() {
        // Returns the stored list itself, so changes a caller makes to it show up in this object.
        return mImages;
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
        return mLoggedIn;
    }

    /**
     * 次回ライブ存在取得
     *
     * @return 次回ライブ存在
     */
    public String getNextLiveExists() {
        return mNextLiveExists;
    }

    /**
     * 場所取得
     *
     * @return 場所
     */
    public String getPlace() {
        return mPlace;
    }

    /**
     * プレイヤーURL取得
     *
     * @return プレイヤーURL
     */
    public String getPlayerUrl() {
        return mPlayerUrl;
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
     * サブタイトル取得
     *
     * @return サブタイトル
     */
    public String getSubTitle() {
        return mSubTitle;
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

    /**
     * 幅取得
     *
     * @return 幅
     */
    public String getWidth() {
        return mWidth;
    }

    @Override
    public String toString() {
        // Builds one line of all fields in declaration order, and null values print as the text
        // null. mImages prints through List.toString, which calls Images.toString on each item,
        // for example mImages=[EmtgTopResponse.Images(mImage=a.png, mTitle=Cover)].
        return new StringBuilder("EmtgTopResponse")
                .append("(")
                .append("mIndex")
                .append("=").append(getIndex())
                .append(", mContentTypeId")
                .append("=").append(getContentTypeId())
                .append(", mIconKindId")
                .append("=").append(getIconKindId())
                .append(", mLoggedIn")
                .append("=").append(getLoggedIn())
                .append(", mCategoryName")
                .append("=").append(getCategoryName())
                .append(", mTitle")
                .append("=").append(getTitle())
                .append(", mSubTitle")
                .append("=").append(getSubTitle())
                .append(", mBody")
                .append("=").append(getBody())
                .append(", mPlace")
                .append("=").append(getPlace())
                .append(", mStartTime")
                .append("=").append(getStartTime())
                .append(", mEndTime")
                .append("=").append(getEndTime())
                .append(", mEventStartTime")
                .append("=").append(getEventStartTime())
                .append(", mEventEndTime")
                .append("=").append(getEventEndTime())
                .append(", mThumbnail")
                .append("=").append(getThumbnail())
                .append(", mPlayerUrl")
                .append("=").append(getPlayerUrl())
                .append(", mDetailUrl")
                .append("=").append(getDetailUrl())
                .append(", mNextLiveExists")
                .append("=").append(getNextLiveExists())
                .append(", mImages")
                .append("=").append(getImages())
                .append(", mHeight")
                .append("=").append(getHeight())
                .append(", mWidth")
                .append("=").append(getWidth())
                .append(")")
                .toString();
    }

    /**
     * 画像項目
     * <pre>
     * 画像一覧の内部のデータ
     * </pre>
     */
    public static class Images {

        /**
         * Each item of the images array carries an image key and a title key, both kept as
         * Strings.
         */
        @Json(name = "image")
        private String mImage;

        @Json(name = "title")
        private String mTitle;

        /**
         * Leaves both fields null, so getImage and getTitle return null for items built this way.
         */
        public Images() {
        }

        /**
         * Stores both values as given, without checks.
         */
        public Images(String image, String title) {
            mImage = image;
            mTitle = title;
        }

        /**
         * 画像取得
         *
         * @return 画像
         */
        public String getImage() {
            return mImage;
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
            // Prefixes the outer class name, so an item prints as
            // EmtgTopResponse.Images(mImage=..., mTitle=...), and a null title shows as
            // mTitle=null.
            return new StringBuilder("EmtgTopResponse")
                    .append(".")
                    .append("Images")
                    .append("(")
                    .append("mImage")
                    .append("=").append(getImage())
                    .append(", mTitle")
                    .append("=").append(getTitle())
                    .append(")")
                    .toString();
        }
    }
}
