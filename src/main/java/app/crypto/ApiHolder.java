package app.crypto;

import jp.co.jalmevel.emtgapp.api.IEmtgApi;
import jp.co.jalmevel.emtgapp.api.IVersionApi;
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
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(baseUrl)
                .addConverterFactory(MoshiConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
        api = retrofit.create(IEmtgApi.class);
        versionApi = retrofit.create(IVersionApi.class);
    }

    /** The holder for the base URL that the setting names. */
    public static ApiHolder fromSettings() {
        return new ApiHolder(System.getProperty(BASE_URL_PROPERTY, DEFAULT_BASE_URL));
    }
}
