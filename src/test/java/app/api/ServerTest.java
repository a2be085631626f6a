package app.api;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.IOException;

import app.base.BaseApplication;
import app.config.AppState;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import stub.server.StubServer;

/** Base for tests against the server stand-in: one server for the test JVM, the app's base URL pointing at it. */
@RunWith(RobolectricTestRunner.class)
public abstract class ServerTest {
    protected static final StubServer server = StubServer.start(0);
    private static int mobiles;

    static {
        BaseApplication.baseUrl = "http://127.0.0.1:" + server.port() + "/";
    }

    /** Signs a new account in by SMS code (as the login screen does) and keeps its token for the app's requests. */
    protected static String login() throws IOException {
        String mobile = String.valueOf(13800000000L + ++mobiles);
        post("sms_code", "mobile", mobile, "type", "1");
        AppState.token = post("login_sms", "mobile", mobile, "verify", server.smsCode(mobile)).get("token").getAsString();
        return mobile;
    }

    private static JsonObject post(String path, String... fields) throws IOException {
        FormBody.Builder body = new FormBody.Builder();
        for (int i = 0; i < fields.length; i += 2) body.add(fields[i], fields[i + 1]);
        Request request = new Request.Builder().url(BaseApplication.baseUrl + path).post(body.build()).build();
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            JsonObject reply = JsonParser.parseString(response.body().string()).getAsJsonObject();
            return reply.get("data").isJsonNull() ? null : reply.getAsJsonObject("data");
        }
    }
}
