/*
 * Holds the status and point fields of the point-award response, both kept as the strings Moshi
 * reads from JSON.
 */
package jp.co.jalmevel.emtgapp.api.entities;

import com.squareup.moshi.Json;

/**
 * ポイント付与レスポンス.
 */
public class EmtgAddPointResponse {

    @Json(name = "status")
    private String mStatus;

    @Json(name = "point")
    private String mPoint;

    public String getStatus() {
        return mStatus;
    }

    public String getPoint() {
        return mPoint;
    }
}
