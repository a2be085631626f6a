package app.ad.helper;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.brileno.comic.mvvm.view.activity.LoginSmsActivity;

import auth.OneKeyLogin;

/**
 * Opens the login screens and keeps the one-click login SDK's state.
 */
public final class LoginHelper {
    /** Set by LoginResultListener when the one-click login SDK has started (code 1022). */
    public static boolean resultReady;

    /** Set by LoginStatusListener when the SDK has pre-fetched the number (code 1022). */
    public static boolean statusReady;

    private LoginHelper() {
    }

    /** Registers the flag setters with the one-click login SDK (App.onCreate). */
    public static void init(Context context) {
        // The result listener is registered before the number prefetch starts.
        OneKeyLogin.init(context, LoginResultListener.INSTANCE);
        OneKeyLogin.getPhoneInfo(LoginStatusListener.INSTANCE);
    }

    /** The login by SMS code, which links to the login by password. */
    public static void showLogin(Activity activity) {
        // LoginSmsActivity is started from the given activity, so no new-task flag is needed.
        activity.startActivity(new Intent(activity, LoginSmsActivity.class));
    }
}
