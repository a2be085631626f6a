/*
 * Shared result listener that sets LoginHelper.resultReady when the code is 1022; other codes are
 * ignored, and the flag is never cleared here.
 */
package app.ad.helper;

import auth.listener.ResultListener;

public final class LoginResultListener implements ResultListener {
    public static final LoginResultListener INSTANCE = new LoginResultListener();



    @Override
    public final void onResult(int code, String message) {

        if (code == 1022) {

            LoginHelper.resultReady = true;
        }
    }
}
