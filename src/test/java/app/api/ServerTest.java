package app.api;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.brileno.comic.databinding.ActivityLoginSmsBinding;
import com.brileno.comic.mvvm.view.activity.LoginSmsActivity;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.IOException;
import java.time.Duration;
import java.util.function.BooleanSupplier;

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
    /**
     * Port 0 lets the OS pick a free port. The field is static, so every test class in the JVM
     * shares one server.
     */
    protected static final StubServer server = StubServer.start(0);
    /**
     * Counts logins across the whole JVM so that each login gets an unused phone number.
     */
    private static int mobiles;

    static {
        // Runs once, before any subclass test, and ends in "/" because request paths are appended
        // to it directly.
        BaseApplication.baseUrl = "http://127.0.0.1:" + server.port() + "/";
    }

    /** Runs the main looper, its clock 50 ms on at a time (the ad stand-ins' timers), until [done] holds or 100 rounds. */
    protected static void settle(BooleanSupplier done) throws InterruptedException {
        // Bounded at 100 rounds (5 s of looper time), and ends quietly if `done` never holds; the
        // caller's assertions then fail.
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            // The real-time sleep lets replies on background threads reach the main queue before
            // the next round.
            Thread.sleep(20);
        }
    }

    /** Touches the middle of [view] through its window, as a finger does (whatever is on top there takes it), and runs the click. */
    protected static void touchThroughWindow(View view) {
        int[] at = new int[2];
        // Window coordinates are dispatched at the root, so whichever view covers this point
        // receives the touch, not necessarily `view`.
        view.getLocationInWindow(at);
        float x = at[0] + view.getWidth() / 2f, y = at[1] + view.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        for (int action : new int[] {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            // Down and up share one timestamp, so the gesture counts as a tap rather than a long
            // press.
            view.getRootView().dispatchTouchEvent(MotionEvent.obtain(now, now, action, x, y, 0));
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Signs a new account in by SMS code (as the login screen does) and keeps its token for the app's requests. */
    protected static String login() throws IOException {
        // Pre-increment: the first call uses 13800000001, the second 13800000002.
        String mobile = String.valueOf(13800000000L + ++mobiles);
        post("sms_code", "mobile", mobile, "type", "1");
        // The code is read back from the server, so sms_code must have been posted first for this
        // number.
        AppState.token = post("login_sms", "mobile", mobile, "verify", server.smsCode(mobile)).get("token").getAsString();
        return mobile;
    }

    /** Logs the account of [mobile] in on the SMS login screen, as a user does; the screen closes on success. */
    protected static void logInBySms(String mobile) throws InterruptedException {
        LoginSmsActivity screen = Robolectric.buildActivity(LoginSmsActivity.class).setup().get();
        ActivityLoginSmsBinding views = screen.getBinding();
        views.etMobile.setText(mobile);
        views.tvSendCode.performClick();
        // Sending the code happens off the main thread; this waits up to 500 × 10 ms = 5 s for the
        // server to record it.
        for (int i = 0; i < 500 && server.smsCode(mobile) == null; i++) Thread.sleep(10);
        views.etCode.setText(server.smsCode(mobile));
        views.ivAgree.performClick();
        views.tvLogin.performClick();
        // Success is detected only by the screen finishing. After 5 s the method returns anyway,
        // without failing.
        for (int i = 0; i < 500 && !screen.isFinishing(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
    }

    private static JsonObject post(String path, String... fields) throws IOException {
        FormBody.Builder body = new FormBody.Builder();
        // Fields are name/value pairs; an odd count throws ArrayIndexOutOfBoundsException.
        for (int i = 0; i < fields.length; i += 2) body.add(fields[i], fields[i + 1]);
        Request request = new Request.Builder().url(BaseApplication.baseUrl + path).post(body.build()).build();
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            JsonObject reply = JsonParser.parseString(response.body().string()).getAsJsonObject();
            // Returns null when "data" is JSON null; login() reads "token" from the result, so a
            // null here ends in a NullPointerException.
            return reply.get("data").isJsonNull() ? null : reply.getAsJsonObject("data");
        }
    }
}
