package app.ui.listener;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.view.Window;
import android.view.WindowManager;
import android.widget.SeekBar;

import com.brileno.comic.mvvm.view.activity.ComicReadActivityV2;

import app.stat.core.aspect.ClickAspect;

/**
 * SeekBar brightness listener for ComicReadActivityV2.
 * Tracks progress (0-255) and applies and stores the brightness on stop touch.
 */
public final class ReadBrightnessSeekListener implements SeekBar.OnSeekBarChangeListener {

    public final ComicReadActivityV2 activity;

    public ReadBrightnessSeekListener(ComicReadActivityV2 activity) {
        this.activity = activity;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // This only stores the brightness value (0–255) in brightness. Nothing is applied until
        // the touch stops.
        activity.brightness = progress;
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        ClickAspect.trackClick(seekBar);
        // Switch to manual brightness mode once and store it
        if (activity.brightnessMode == 0) {
            activity.brightnessMode = 1;
            Context ctx = activity.getActivity();
            int pos = activity.brightnessMode;
            // Mode 0 is the private preference mode. apply() writes to disk in the background.
            ctx.getSharedPreferences("brightnessMode", 0).edit()
                    .putInt("brightnessMode", pos).apply();
        }
        Activity a = activity.getActivity();
        int bright = activity.brightness;
        Window win = a.getWindow();
        WindowManager.LayoutParams attr = win.getAttributes();
        // Maps 0–255 onto the window's 0.0–1.0 brightness range. For example, 128 becomes about
        // 0.50 and 255 becomes 1.0.
        attr.screenBrightness = bright / 255f;
        win.setAttributes(attr);
        Context ctx = activity.getActivity();
        int bri = activity.brightness;
        // The raw 0–255 value is stored, not the float, so it can be restored to the SeekBar.
        ctx.getSharedPreferences("brightness", 0).edit()
                .putInt("brightness", bri).apply();
        // Runs after the brightness is applied, so the icon reflects the new setting.
        activity.updateBrightnessModeIcon();
    }
}
