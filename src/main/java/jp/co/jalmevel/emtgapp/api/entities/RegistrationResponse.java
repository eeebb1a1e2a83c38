/*
 * Decodes the status string of a push registration reply through Moshi, and the getter returns it
 * unchanged.
 */
package jp.co.jalmevel.emtgapp.api.entities;

import com.squareup.moshi.Json;

/**
 * プッシュ登録レスポンス.
 */
public class RegistrationResponse {

    @Json(name = "status")
    private String mStatus;

    public String getStatus() {
        return mStatus;
    }
}
