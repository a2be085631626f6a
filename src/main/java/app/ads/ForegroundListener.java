/*
 * Keeps a count of visible activities in the shared App.activityCount and uses a timestamp in
 * SharedPreferences to decide whether a return from the background shows a splash ad.
 * onBecameBackground stores the exit time when the count drops to zero. onBecameForeground reads
 * that time while the count is still zero, resets every FlagStore flag and opens
 * SplashRotationV2Activity for non-VIP users. Each foreground call increments and each background
 * call decrements the same counter, so the two must stay paired.
 */
package app.ads;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;

import com.fentalix.core.utils.Foreground;
import com.brileno.comic.app.App;
import com.brileno.comic.mvvm.view.activity.MainActivity;
import com.brileno.comic.mvvm.view.activity.SplashRotationV2Activity;

import java.util.HashMap;
import java.util.Set;

import app.base.common.util.Navigator;
import app.ad.helper.VipChecker;
import app.config.FlagStore;
import external.ExcludedActivity;

public final class ForegroundListener implements Foreground.Listener {
    public final App app;

    public ForegroundListener(App app) {
        this.app = app;
    }

    @Override
    public void onBecameForeground(Activity activity) {
        // ExcludedActivity instances return before the increment, so they neither trigger the
        // splash check nor add to the count.
        if (activity instanceof ExcludedActivity) return;
        // A count of zero means no counted activity is visible. On a first launch no timestamp is
        // stored and lastExitTime is 0, so only the MainActivity check keeps the splash back.
        if (App.activityCount == 0) {
            Context context = app;
            long lastExitTime;

            SharedPreferences sp = context.getSharedPreferences("SplashActivity", Context.MODE_PRIVATE);
            lastExitTime = sp.getLong("SplashActivity", 0);
            // Back from the background after more than 5 seconds: reset the flags and show the splash ad
            if (Navigator.isOpened(MainActivity.class) && !(activity instanceof SplashRotationV2Activity) && (System.currentTimeMillis() - lastExitTime > 5 * 1000)) {
                HashMap<String, Boolean> flags = FlagStore.flags;
                Set<String> keys = flags.keySet(); // 获取所有 key

                for (String key : keys) {
                    // Only values of existing keys are replaced while iterating keySet, which
                    // leaves the map's structure unchanged and avoids a
                    // ConcurrentModificationException.
                    flags.put(key, false);
                }
                // Only users without VIP are sent to the splash ad.
                if (VipChecker.isNotVip()) {
                    Bundle bundle = new Bundle();
                    bundle.putInt("adType", 36);
                    Navigator.navigate(SplashRotationV2Activity.class, bundle);
                }
            }
        }
        App.activityCount++;
    }

    @Override
    public void onBecameBackground() {
        App.activityCount = App.activityCount - 1;
        if (App.activityCount == 0) {
            Context context = app;
            long exitTime = System.currentTimeMillis();

            SharedPreferences sp = context.getSharedPreferences("SplashActivity", Context.MODE_PRIVATE);
            SharedPreferences.Editor edit = sp.edit();
            edit.putLong("SplashActivity", exitTime);
            edit.apply();  // 异步写入
        }
    }
}
