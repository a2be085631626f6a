// Stand-in for the one-click (carrier number) login SDK whose callbacks are auth.listener.*: it takes the
// requests and, with no carrier network here, never answers, so no 1022 ("ready") code ever arrives.
package auth;

import android.content.Context;

import auth.listener.ResultListener;
import auth.listener.StatusListener;

public final class OneKeyLogin {
    private OneKeyLogin() {
    }

    /** Starts the SDK; the real one answers on the listener (1022 = ready). */
    public static void init(Context context, ResultListener listener) {
    }

    /** Pre-fetches the carrier's number; the real one answers on the listener (1022 = ready). */
    public static void getPhoneInfo(StatusListener listener) {
    }
}
