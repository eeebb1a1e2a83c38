/*
 * Carries the app ID that request objects send, written under the JSON key app_id, and sets it to
 * a fixed default when constructed.
 */
package jp.co.jalmevel.emtgapp.api.entities;

import com.squareup.moshi.Json;

/**
 * 共通リクエスト
 * <pre>
 * アプリIDを指定
 * </pre>
 */
public class EmtgBaseRequest {

    @Json(name = "app_id")
    public String mAppId;

    public EmtgBaseRequest() {
        // This is only a default; the field is public, so callers or subclasses can overwrite it
        // after construction.
        mAppId = "180";
    }

    /**
     * アプリID取得
     *
     * @return アプリID
     */
    public String getAppId() {
        return mAppId;
    }

    @Override
    public String toString() {
        return new StringBuilder("EmtgBaseRequest")
                .append("(")
                .append("mAppId")
                .append("=").append(getAppId())
                .append(")")
                .toString();
    }
}
