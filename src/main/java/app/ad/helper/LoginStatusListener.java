/*
 * Shared status listener that sets LoginHelper.statusReady on code 1022 and ignores every other
 * code.
 */
package app.ad.helper;

import auth.listener.StatusListener;

public final class LoginStatusListener implements StatusListener {
    public static final LoginStatusListener INSTANCE = new LoginStatusListener();

    @Override
    public final void onStatus(int rCode, String rMessage) {
        if (rCode == 1022) { LoginHelper.statusReady = true; }
    }
}
