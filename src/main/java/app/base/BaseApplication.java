package app.base;

import android.app.Application;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

/**
 * Holds the shared HTTP client and the Retrofit that the repositories use.
 */
public class BaseApplication extends Application {
    /**
     * The app's server. A setting: the system property app.baseUrl, whose default is the test server
     * on this machine (stubs/server).
     */
    public static String baseUrl = System.getProperty("app.baseUrl", "http://127.0.0.1:8080/");

    /**
     * The shared OkHttp builder; interceptors added here reach every client built from it.
     */
    public static OkHttpClient.Builder builder = new OkHttpClient.Builder();

    /**
     * Cached across calls; only getRetrofit sets it.
     */
    private static Retrofit retrofit;

    /**
     * Built once per base URL: a changed setting gives a new Retrofit.
     */
    public static Retrofit getRetrofit() {
        // Rebuilt whenever baseUrl no longer matches the built one; Retrofit requires a base URL
        // ending in "/".
        if (retrofit == null || !retrofit.baseUrl().toString().equals(baseUrl)) {
            // Same converters as StoryConversionRepository: String bodies stay raw, the rest is Gson.
            retrofit = new Retrofit.Builder().baseUrl(baseUrl).client(builder.build())
                    .addConverterFactory(ScalarsConverterFactory.create())
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create()).build();
        }
        // Interceptors added to builder after this point reach only Retrofits built later.
        return retrofit;
    }
}
