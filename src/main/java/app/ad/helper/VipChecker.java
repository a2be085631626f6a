package app.ad.helper;

import com.brileno.comic.mvvm.model.bean.UserInfo;

import app.config.AppState;

/**
 * The VIP rules the screens share, read from the signed-in user (AppState.userInfo; none = not VIP).
 */
public final class VipChecker {
    private VipChecker() {
    }

    /** VIP: isvip above 1, except 9 (the same test as the reader and the VIP page). */
    public static boolean isVip() {
        UserInfo user = AppState.userInfo;
        // Example: isvip 0 or 1 is not VIP, 2 through 8 are VIP, and 9 is not.
        return user != null && user.getIsvip() > 1 && user.getIsvip() != 9;
    }

    public static boolean isNotVip() {
        return !isVip();
    }

    /** Ads are left out only for the VIP levels that remove them: all but 6 and 9 (as in the reader). */
    public static boolean canShowAd() {
        UserInfo user = AppState.userInfo;
        // True when signed out, at isvip 0 or 1, or at 6 or 9; level 6 counts as VIP yet still
        // sees ads.
        return user == null || user.getIsvip() <= 1 || user.getIsvip() == 6 || user.getIsvip() == 9;
    }
}
