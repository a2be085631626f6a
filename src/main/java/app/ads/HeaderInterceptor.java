/*
 * Adds device, app and session headers to every outgoing OkHttp request and passes the rebuilt
 * request down the chain, reading values from app.deviceInfo and the static AppState fields.
 */
package app.ads;

import com.brileno.comic.app.App;

import java.io.IOException;
import java.net.URLEncoder;

import app.config.AppState;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public final class HeaderInterceptor implements Interceptor {
    public final App app;

    public HeaderInterceptor(App app) {
        this.app = app;
    }

    @Override
    public final Response intercept(Chain chain) throws IOException {
        Request original = chain.request();
        // addHeader appends rather than replaces, so a header already on the original request is
        // sent twice. String.valueOf turns a null into the text "null", but token is read with
        // toString, so a null AppState.token throws a NullPointerException and the request fails.
        // City and province are URL-encoded because OkHttp rejects non-ASCII header values.
        final Request.Builder builder = original.newBuilder()
                .addHeader("applicationId", String.valueOf(app.deviceInfo.getApplicationId()))
                .addHeader("versionCode", String.valueOf(app.deviceInfo.getVersionCode()))
                .addHeader("versionName", String.valueOf(app.deviceInfo.getVersionName()))
                .addHeader("deviceId", String.valueOf(app.deviceInfo.getDeviceId()))
                .addHeader("brand", String.valueOf(app.deviceInfo.getBrand()))
                .addHeader("model", String.valueOf(app.deviceInfo.getModel()))
                .addHeader("release", String.valueOf(app.deviceInfo.getRelease()))
                .addHeader("channel", String.valueOf(app.deviceInfo.getChannel()))
                .addHeader("os", String.valueOf(app.deviceInfo.getOs()))
                .addHeader("mac", String.valueOf(app.deviceInfo.getMac()))
                .addHeader("imei", String.valueOf(app.deviceInfo.getImei()))
                .addHeader("md5", String.valueOf(app.deviceInfo.getMd5()))
                .addHeader("token", AppState.token.toString())
                .addHeader("age", String.valueOf(AppState.age))
                .addHeader("appName", String.valueOf(app.deviceInfo.getAppName()))
                .addHeader("casualToken", String.valueOf(AppState.casualToken))
                .addHeader("city", URLEncoder.encode(String.valueOf(AppState.city), "UTF-8"))
                .addHeader("prov", URLEncoder.encode(String.valueOf(AppState.province), "UTF-8"));

        final Request request = builder.build();
        // The rebuilt request replaces the original for the rest of the chain.
        return chain.proceed(request);
    }
}
