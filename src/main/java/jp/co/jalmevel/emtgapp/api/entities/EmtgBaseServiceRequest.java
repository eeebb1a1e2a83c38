/*
 * Adds a service ID, written as service_id, to the app ID inherited from the base request, and
 * gives both fixed defaults when constructed.
 */
package jp.co.jalmevel.emtgapp.api.entities;

import com.squareup.moshi.Json;

/**
 * 共通サービスリクエスト
 * <pre>
 * サービスIDを指定
 * </pre>
 */
public class EmtgBaseServiceRequest extends EmtgBaseRequest {

    @Json(name = "service_id")
    public String mServiceId;

    public EmtgBaseServiceRequest() {
        super();
        mServiceId = "250";
    }

    /**
     * サービスID取得
     *
     * @return サービスID
     */
    public String getServiceId() {
        return mServiceId;
    }

    @Override
    public String toString() {
        // Prints only the service ID, for example EmtgBaseServiceRequest(mServiceId=250); the
        // inherited app ID does not appear in this output.
        return new StringBuilder("EmtgBaseServiceRequest")
                .append("(")
                .append("mServiceId")
                .append("=").append(getServiceId())
                .append(")")
                .toString();
    }
}
