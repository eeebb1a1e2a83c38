/*
 * Builds one Retrofit client for a base URL and creates both API interfaces from it; fromSettings
 * takes that URL from a JVM system property, falling back to the default. getBlogList fills in the
 * client id and token from ApiEnvironment and fixed request values. It turns the "snsuid_all" uid
 * into a request without an sns_uid parameter.
 */
package app.crypto;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.api.ApiEnvironment;
import io.reactivex.Observable;
import jp.co.jalmevel.emtgapp.api.IEmtgApi;
import jp.co.jalmevel.emtgapp.api.IVersionApi;
import jp.co.jalmevel.emtgapp.api.entities.EmtgBlogResponse;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.moshi.MoshiConverterFactory;

/**
 * The app's API services, built with Retrofit (Moshi converter, RxJava 2 call adapter) against the
 * base URL of the setting {@link #BASE_URL_PROPERTY}, by default this machine.
 */
public class ApiHolder {
    public static final String BASE_URL_PROPERTY = "emtg.api.base_url";
    public static final String DEFAULT_BASE_URL = "http://localhost:8080/";

    public final IEmtgApi api;
    public final IVersionApi versionApi;

    public ApiHolder(String baseUrl) {
        // Retrofit needs the base URL to parse and to end in "/", otherwise baseUrl throws
        // IllegalArgumentException.
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(baseUrl)
                .addConverterFactory(MoshiConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
        // Both services come from the same client, so they share its Moshi converter and its
        // RxJava 2 call adapter.
        api = retrofit.create(IEmtgApi.class);
        versionApi = retrofit.create(IVersionApi.class);
    }

    /**
     * A page of blog posts: of all members for "snsuid_all", else of the member whose uid it is.
     * The app keeps no blog cache, so every load asks the server, forceReload or not.
     */
    public Observable<List<EmtgBlogResponse>> getBlogList(String snsUid, String page, String limit, boolean forceReload) {
        Map<String, String> optional = new HashMap<>();
        // Any other uid, null included, is put under sns_uid, because "snsuid_all".equals(null) is
        // false.
        if (!"snsuid_all".equals(snsUid)) {
            optional.put("sns_uid", snsUid);
        }
        ApiEnvironment env = ApiEnvironment.instance;
        // The client id and token are read from ApiEnvironment on each call, so values set after
        // this holder was built still apply.
        return api.getBlogContentList("1.0.13", env.clientId, env.clientToken, "", "180", "250", "1", "1", page, limit, optional);
    }

    /** The holder for the base URL that the setting names. */
    public static ApiHolder fromSettings() {
        // Falls back to the default URL only when the property is unset; a set but empty value is
        // passed on as it is.
        return new ApiHolder(System.getProperty(BASE_URL_PROPERTY, DEFAULT_BASE_URL));
    }
}
