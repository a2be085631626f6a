/*
 * Receives remote config results and settles where the VIP page entry sits. A location saved in
 * the abTestVip preferences is reused on later opens. On the first open, or when nothing is saved,
 * the vipPageLocation config value is read, saved if non-empty, and published to AppState along
 * with a tracking value. Only onConfigResult does anything.
 */
package app.ad.helper;

import android.content.Context;
import android.content.SharedPreferences;

import app.config.AppState;

import com.brileno.comic.app.App;

import org.json.JSONObject;

import sdk.config.ConfigListener;
import sdk.config.ConfigManager;

public final class VipAbTestListener implements ConfigListener {

    @Override
    public void onConfigResult(boolean firstOpen, JSONObject json) {
        // This is set before the branch, so AppState reflects first-open even when the saved value
        // is reused.
        AppState.isFirstOpen = firstOpen;
        SharedPreferences sharedPreferences = App.getContext().getSharedPreferences("abTestVip", Context.MODE_PRIVATE);
        String saved = sharedPreferences.getString("abTestVip", "");

        // A stored value is reused unless this is the first open
        if (saved != null && saved.length() != 0 && !firstOpen) {
            AppState.vipPageLocation = saved;
        } else {

            // Example: a first open with config "top" saves "top" and uses it for both the
            // tracking value and the location; an empty config gives location "bottom" and
            // tracking "vipDefaultTab" without saving, so the next open reads the config again.
            String location = ConfigManager.INSTANCE.getString("vipPageLocation", "");

            if (location == null || location.length() == 0) {
                TrackingKt.vipShowValue = "vipDefaultTab";
                location = "bottom";
            } else {
                TrackingKt.vipShowValue = location;
                SharedPreferences.Editor edit = App.getContext().getSharedPreferences("abTestVip", Context.MODE_PRIVATE).edit();
                edit.putString("abTestVip", location);
                edit.apply();
            }
            AppState.vipPageLocation = location;
            // isLoggedIn is set only on this branch, not when the stored value is reused.
            AppState.isLoggedIn = true;
        }
    }

    @Override
    public void onDataResult(boolean flag, JSONObject json) {
    }

    @Override
    public void onInfo(String first, String second, String third) {
    }

    @Override
    public void onDetailResult(boolean flag, String first, String second, String third, String fourth, String fifth, String sixth) {
    }

    @Override
    public void onMessage(String first, String second) {
    }
}
