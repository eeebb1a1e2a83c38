package jp.co.jalmevel.emtgapp.api;

import io.reactivex.Observable;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

import java.util.List;
import java.util.Map;

import jp.co.jalmevel.emtgapp.api.entities.EmtgAddPointResponse;
import jp.co.jalmevel.emtgapp.api.entities.EmtgBlogCategoryResponse;
import jp.co.jalmevel.emtgapp.api.entities.EmtgBlogResponse;
import jp.co.jalmevel.emtgapp.api.entities.EmtgFCTopResponse;
import jp.co.jalmevel.emtgapp.api.entities.EmtgMenuResponse;
import jp.co.jalmevel.emtgapp.api.entities.EmtgMovieResponse;
import jp.co.jalmevel.emtgapp.api.entities.EmtgNewsResponse;
import jp.co.jalmevel.emtgapp.api.entities.EmtgPhotoResponse;
import jp.co.jalmevel.emtgapp.api.entities.EmtgQaResponse;
import jp.co.jalmevel.emtgapp.api.entities.EmtgTopResponse;
import jp.co.jalmevel.emtgapp.api.entities.EmtgWhiteListResponse;
import jp.co.jalmevel.emtgapp.api.entities.RegistrationResponse;

/**
 * Retrofit service for the content endpoints. The io.reactivex return types need an RxJava 2 call
 * adapter registered on the Retrofit instance that creates this interface; without one, calling a
 * method throws IllegalArgumentException.
 */
public interface IEmtgApi {

    /**
     * ポイント付与
     * <pre>
     * ポイントを付加するAPI
     * </pre>
     *
     * @param xVersion X-VERSIONヘッダ
     * @param aid Android ID
     * @param uid 端末のUID
     * @param token 認証ヘッダ
     * @param appId アプリのID
     * @param serviceId サービスのID
     * @param siteId サイトのID
     * @param artistId アーティストのID
     * @return ポイント付与結果
     */
    @Headers({"Accept: application/json"})
    @GET("new-app/v1/point/add")
    Observable<EmtgAddPointResponse> getAddPointResponse(
            @Header("X-VERSION") String xVersion, @Header("X_SMARTPHONE_AID") String aid,
            @Header("X_SMARTPHONE_UID") String uid, @Header("Authorization") String token,
            @Query("app_id") String appId, @Query("service_id") String serviceId,
            @Query("site_id") String siteId,
            @Query("artist_id") String artistId);

    /**
     * ブログカテゴリ一覧
     * <pre>
     * ブログのカテゴリ情報を取得するAPI
     * </pre>
     *
     * @param xVersion X-VERSIONヘッダ
     * @param aid Android ID
     * @param uid 端末のUID
     * @param token 認証ヘッダ
     * @param appId アプリのID
     * @param serviceId サービスのID
     * @param siteId サイトのID
     * @param artistId アーティストのID
     * @return ブログカテゴリ一覧
     */
    @Headers({"Accept: application/json"})
    @GET("new-app/v1/blog/category")
    Observable<List<EmtgBlogCategoryResponse>> getBlogCategoryList(
            @Header("X-VERSION") String xVersion, @Header("X_SMARTPHONE_AID") String aid,
            @Header("X_SMARTPHONE_UID") String uid, @Header("Authorization") String token,
            @Query("app_id") String appId, @Query("service_id") String serviceId,
            @Query("site_id") String siteId, @Query("artist_id") String artistId);

    /**
     * ブログ一覧取得
     * <pre>
     * ブログ情報を取得するAPI
     * </pre>
     *
     * @param xVersion X-VERSIONヘッダ
     * @param aid Android ID
     * @param uid 端末のUID
     * @param token 認証ヘッダ
     * @param appId アプリのID
     * @param serviceId サービスのID
     * @param siteId サイトのID
     * @param artistId アーティストのID
     * @param page ページ
     * @param limit 表示件数
     * @param optional 検索用プロパティ
     * @return ブログ一覧取得
     */
    @Headers({"Accept: application/json"})
    @GET("new-app/v1/blog/list")
    Observable<List<EmtgBlogResponse>> getBlogContentList(
            @Header("X-VERSION") String xVersion, @Header("X_SMARTPHONE_AID") String aid,
            @Header("X_SMARTPHONE_UID") String uid, @Header("Authorization") String token,
            @Query("app_id") String appId, @Query("service_id") String serviceId,
            @Query("site_id") String siteId, @Query("artist_id") String artistId,
            @Query("page") String page, @Query("limit") String limit,
            @QueryMap Map<String, String> optional);

    /**
     * FCトップ情報取得
     * <pre>
     * FCトップの情報を取得するAPI
     * </pre>
     *
     * @param xVersion X-VERSIONヘッダ
     * @param aid Android ID
     * @param uid 端末のUID
     * @param token 認証ヘッダ
     * @param appId アプリのID
     * @param serviceId サービスのID
     * @param siteId サイトのID
     * @param artistId アーティストのID
     * @param optional 検索用プロパティ
     * @return FCトップ情報取得
     */
    @Headers({"Accept: application/json"})
    @GET("new-app/v1/fc-top/list")
    Observable<List<EmtgFCTopResponse>> getFCTopContentList(
            @Header("X-VERSION") String xVersion, @Header("X_SMARTPHONE_AID") String aid,
            @Header("X_SMARTPHONE_UID") String uid, @Header("Authorization") String token,
            @Query("app_id") String appId, @Query("service_id") String serviceId,
            @Query("site_id") String siteId, @Query("artist_id") String artistId,
            @QueryMap Map<String, String> optional);

    /**
     * ライブ情報取得
     * <pre>
     * ライブの情報を取得するAPI
     * </pre>
     *
     * @param xVersion X-VERSIONヘッダ
     * @param aid Android ID
     * @param uid 端末のUID
     * @param token 認証ヘッダ
     * @param apiVersion APIのバージョン
     * @param appId アプリのID
     * @param serviceId サービスのID
     * @param siteId サイトのID
     * @param artistId アーティストのID
     * @param categoryId カテゴリのID
     * @param page ページ
     * @param limit 表示件数
     * @return ライブ情報取得
     */
    @Headers({"Accept: application/json"})
    @GET("new-app/{api_version}/live/list")
    Observable<List<EmtgNewsResponse>> getLiveContentList(
            @Header("X-VERSION") String xVersion, @Header("X_SMARTPHONE_AID") String aid,
            @Header("X_SMARTPHONE_UID") String uid, @Header("Authorization") String token,
            @Path("api_version") String apiVersion, @Query("app_id") String appId,
            @Query("service_id") String serviceId, @Query("site_id") String siteId,
            @Query("artist_id") String artistId, @Query("category_id") String categoryId,
            @Query("page") String page, @Query("limit") String limit);

    /**
     * メニューリスト取得
     * <pre>
     * メニューのリストを取得するAPI
     * </pre>
     *
     * @param xVersion X-VERSIONヘッダ
     * @param aid Android ID
     * @param uid 端末のUID
     * @param token 認証ヘッダ
     * @param appId アプリのID
     * @param serviceId サービスのID
     * @param siteId サイトのID
     * @param artistId アーティストのID
     * @return メニューリスト取得
     */
    @Headers({"Accept: application/json"})
    @GET("new-app/v2/menu/index")
    Observable<List<EmtgMenuResponse>> getMenuList(
            @Header("X-VERSION") String xVersion, @Header("X_SMARTPHONE_AID") String aid,
            @Header("X_SMARTPHONE_UID") String uid, @Header("Authorization") String token,
            @Query("app_id") String appId, @Query("service_id") String serviceId,
            @Query("site_id") String siteId, @Query("artist_id") String artistId);

    /**
     * ムービー一覧取得
     * <pre>
     * ムービー情報を取得するAPI
     * </pre>
     *
     * @param xVersion X-VERSIONヘッダ
     * @param aid Android ID
     * @param uid 端末のUID
     * @param token 認証ヘッダ
     * @param appId アプリのID
     * @param serviceId サービスのID
     * @param siteId サイトのID
     * @param artistId アーティストのID
     * @param categoryId カテゴリのID
     * @param page ページ
     * @param limit 表示件数
     * @return ムービー一覧取得
     */
    @Headers({"Accept: application/json"})
    @GET("new-app/v1/movie/list")
    Observable<List<EmtgMovieResponse>> getMovieContentList(
            @Header("X-VERSION") String xVersion, @Header("X_SMARTPHONE_AID") String aid,
            @Header("X_SMARTPHONE_UID") String uid, @Header("Authorization") String token,
            @Query("app_id") String appId, @Query("service_id") String serviceId,
            @Query("site_id") String siteId, @Query("artist_id") String artistId,
            @Query("category_id") String categoryId, @Query("page") String page,
            @Query("limit") String limit);

    /**
     * ニュース情報取得
     * <pre>
     * ニュース情報を取得するAPI
     * </pre>
     *
     * @param xVersion X-VERSIONヘッダ
     * @param aid Android ID
     * @param uid 端末のUID
     * @param token 認証ヘッダ
     * @param apiVersion APIのバージョン
     * @param appId アプリのID
     * @param serviceId サービスのID
     * @param siteId サイトのID
     * @param artistId アーティストのID
     * @param categoryId カテゴリのID
     * @param page ページ
     * @param limit 表示件数
     * @return ニュース情報取得
     */
    @Headers({"Accept: application/json"})
    @GET("new-app/{api_version}/news/list")
    Observable<List<EmtgNewsResponse>> getNewsContentList(
            @Header("X-VERSION") String xVersion, @Header("X_SMARTPHONE_AID") String aid,
            @Header("X_SMARTPHONE_UID") String uid, @Header("Authorization") String token,
            @Path("api_version") String apiVersion, @Query("app_id") String appId,
            @Query("service_id") String serviceId, @Query("site_id") String siteId,
            @Query("artist_id") String artistId, @Query("category_id") String categoryId,
            @Query("page") String page, @Query("limit") String limit);

    /**
     * フォト情報取得
     * <pre>
     * フォトの情報を取得するAPI
     * </pre>
     *
     * @param xVersion X-VERSIONヘッダ
     * @param aid Android ID
     * @param uid 端末のUID
     * @param token 認証ヘッダ
     * @param appId アプリのID
     * @param serviceId サービスのID
     * @param siteId サイトのID
     * @param artistId アーティストのID
     * @param categoryId カテゴリのID
     * @param page ページ
     * @param limit 表示件数
     * @return フォト情報取得
     */
    @Headers({"Accept: application/json"})
    @GET("new-app/v1/photo/list")
    Observable<List<EmtgPhotoResponse>> getPhotoContentList(
            @Header("X-VERSION") String xVersion, @Header("X_SMARTPHONE_AID") String aid,
            @Header("X_SMARTPHONE_UID") String uid, @Header("Authorization") String token,
            @Query("app_id") String appId, @Query("service_id") String serviceId,
            @Query("site_id") String siteId, @Query("artist_id") String artistId,
            @Query("category_id") String categoryId, @Query("page") String page,
            @Query("limit") String limit);

    /**
     * Q&A一覧取得
     * <pre>
     * Q&A情報を取得するAPI
     * </pre>
     *
     * @param xVersion X-VERSIONヘッダ
     * @param aid Android ID
     * @param uid 端末のUID
     * @param token 認証ヘッダ
     * @param appId アプリのID
     * @param serviceId サービスのID
     * @param siteId サイトのID
     * @param artistId アーティストのID
     * @param categoryId カテゴリのID
     * @param page ページ
     * @param limit 表示件数
     * @return Q&A一覧取得
     */
    @Headers({"Accept: application/json"})
    @GET("new-app/v1/qa/list")
    Observable<List<EmtgQaResponse>> getQaContentList(
            @Header("X-VERSION") String xVersion, @Header("X_SMARTPHONE_AID") String aid,
            @Header("X_SMARTPHONE_UID") String uid, @Header("Authorization") String token,
            @Query("app_id") String appId, @Query("service_id") String serviceId,
            @Query("site_id") String siteId, @Query("artist_id") String artistId,
            @Query("category_id") String categoryId, @Query("page") String page,
            @Query("limit") String limit);

    /**
     * プッシュ登録
     * <pre>
     * プッシュ通知の登録IDを登録するAPI
     * </pre>
     *
     * @param xVersion X-VERSIONヘッダ
     * @param aid Android ID
     * @param uid 端末のUID
     * @param token 認証ヘッダ
     * @param appId アプリのID
     * @param serviceId サービスのID
     * @param type 種別
     * @param pushToken プッシュ通知の登録ID
     * @param format APIのレスポンスのフォーマット
     * @return 登録結果
     */
    @Headers({"Accept: application/json"})
    @GET("common/v1/push/regist")
    Observable<RegistrationResponse> getRegistrationResponse(
            @Header("X-VERSION") String xVersion, @Header("X_SMARTPHONE_AID") String aid,
            @Header("X_SMARTPHONE_UID") String uid, @Header("Authorization") String token,
            @Query("app_id") String appId, @Query("service_id") String serviceId,
            @Query("type") String type, @Query("registration_id") String pushToken,
            @Query("format") String format);

    /**
     * TOP情報取得
     * <pre>
     * Topの情報を取得するAPI
     * </pre>
     *
     * @param xVersion X-VERSIONヘッダ
     * @param aid Android ID
     * @param uid 端末のUID
     * @param token 認証ヘッダ
     * @param appId アプリのID
     * @param serviceId サービスのID
     * @param siteId サイトのID
     * @param artistId アーティストのID
     * @param optional 検索用プロパティ
     * @return TOP情報取得
     */
    @Headers({"Accept: application/json"})
    @GET("new-app/v2/top/list")
    Observable<List<EmtgTopResponse>> getTopContentList(
            @Header("X-VERSION") String xVersion, @Header("X_SMARTPHONE_AID") String aid,
            @Header("X_SMARTPHONE_UID") String uid, @Header("Authorization") String token,
            @Query("app_id") String appId, @Query("service_id") String serviceId,
            @Query("site_id") String siteId, @Query("artist_id") String artistId,
            @QueryMap Map<String, String> optional);

    /**
     * ホワイトリスト取得
     * <pre>
     * ホワイトリストを取得するAPI
     * </pre>
     *
     * @param xVersion X-VERSIONヘッダ
     * @param aid Android ID
     * @param uid 端末のUID
     * @param token 認証ヘッダ
     * @param appId アプリのID
     * @param serviceId サービスのID
     * @param format APIのレスポンスのフォーマット
     * @return ホワイトリスト取得
     */
    @Headers({"Accept: application/json"})
    @GET("common/v1/whitelist/list")
    Observable<EmtgWhiteListResponse> getWhiteListResponse(
            @Header("X-VERSION") String xVersion, @Header("X_SMARTPHONE_AID") String aid,
            @Header("X_SMARTPHONE_UID") String uid, @Header("Authorization") String token,
            @Query("app_id") String appId, @Query("service_id") String serviceId,
            @Query("format") String format);

    /**
     * ムービー検索
     * <pre>
     * ムービーを検索するAPI
     * </pre>
     *
     * @param xVersion X-VERSIONヘッダ
     * @param aid Android ID
     * @param uid 端末のUID
     * @param token 認証ヘッダ
     * @param appId アプリのID
     * @param serviceId サービスのID
     * @param siteId サイトのID
     * @param artistId アーティストのID
     * @param categoryId カテゴリのID
     * @param searchWord 検索キーワード
     * @param page ページ
     * @param limit 表示件数
     * @return ムービー検索
     */
    @Headers({"Accept: application/json"})
    @GET("new-app/v1/movie/search")
    Observable<List<EmtgMovieResponse>> searchMovieContentList(
            @Header("X-VERSION") String xVersion, @Header("X_SMARTPHONE_AID") String aid,
            @Header("X_SMARTPHONE_UID") String uid, @Header("Authorization") String token,
            @Query("app_id") String appId, @Query("service_id") String serviceId,
            @Query("site_id") String siteId, @Query("artist_id") String artistId,
            @Query("category_id") String categoryId, @Query("search_word") String searchWord,
            @Query("page") String page, @Query("limit") String limit);

}
