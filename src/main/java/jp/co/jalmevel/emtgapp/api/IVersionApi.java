package jp.co.jalmevel.emtgapp.api;

import io.reactivex.Observable;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.Query;

import jp.co.jalmevel.emtgapp.api.entities.VersionResponse;

/**
 * Version-status check under common/. Unlike IEmtgApi, it sends only X-VERSION and Authorization,
 * with no X_SMARTPHONE_AID or X_SMARTPHONE_UID header, and expects a single JSON object.
 */
public interface IVersionApi {

    /**
     * バージョン状態取得
     * <pre>
     * アプリのバージョン状態を取得するAPI
     * </pre>
     *
     * @param xVersion X-VERSIONヘッダ
     * @param token 認証ヘッダ
     * @param appId アプリのID
     * @param appVersion アプリのバージョン名
     * @param format APIのレスポンスのフォーマット
     * @return バージョン状態
     */
    @Headers({"Accept: application/json"})
    @GET("common/v1/client/version-status")
    Observable<VersionResponse> getVersion(
            @Header("X-VERSION") String xVersion, @Header("Authorization") String token,
            @Query("app_id") String appId, @Query("client_version_name") String appVersion,
            @Query("format") String format);
}
