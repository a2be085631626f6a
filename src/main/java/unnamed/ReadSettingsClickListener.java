package unnamed;

import android.content.Context;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.brileno.comic.mvvm.view.activity.ComicReadActivityV2;

import app.stat.core.aspect.ClickAspect;

/**
 * The reader's settings buttons. Kind 0 switches the brightness mode between the system's (0) and
 * the reader's own value (1); kind 1 turns night mode on or off. Both choices are stored.
 */
public final class ReadSettingsClickListener implements View.OnClickListener {
    public final int kind;
    public final ComicReadActivityV2 activity;

    public ReadSettingsClickListener(int kind, ComicReadActivityV2 activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // The click is tracked before acting, for either kind.
        ClickAspect.trackClick(view);
        if (kind == 0) {
            // Only 0 and 1 are produced. Any other stored value becomes 1 here only if it was 0,
            // so an unexpected value turns into 0.
            activity.brightnessMode = activity.brightnessMode == 0 ? 1 : 0;
            // The mode is saved before the window is updated. Both the preferences file and the
            // key are named brightnessMode.
            activity.getSharedPreferences("brightnessMode", Context.MODE_PRIVATE).edit()
                    .putInt("brightnessMode", activity.brightnessMode).apply();
            Window window = activity.getWindow();
            // brightness is on a 0–255 scale while screenBrightness takes 0–1, so 128 gives about
            // 0.5.
            WindowManager.LayoutParams attributes = window.getAttributes();
            // Mode 0 hands brightness back to the system.
            attributes.screenBrightness = activity.brightnessMode == 1
                    ? activity.brightness / 255f : WindowManager.LayoutParams.BRIGHTNESS_OVERRIDE_NONE;
            window.setAttributes(attributes);
            activity.updateBrightnessModeIcon();
        } else {
            // The mode is toggled first, then the stored value is read back from the activity,
            // then it is applied.
            activity.setNightMode(!activity.isNightMode());
            activity.getSharedPreferences("night", Context.MODE_PRIVATE).edit()
                    .putBoolean("night", activity.isNightMode()).apply();
            activity.applyNightMode();
        }
    }
}
