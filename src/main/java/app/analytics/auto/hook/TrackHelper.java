package app.analytics.auto.hook;

import android.widget.SeekBar;

import app.stat.core.aspect.ClickAspect;

/** Analytics hooks on widgets: letting go of a seek bar counts like a click on it. */
public final class TrackHelper {
    private TrackHelper() {
    }

    /**
     * For onStopTrackingTouch: each release counts as one click on the bar.
     */
    public static void trackSeekBarStop(SeekBar seekBar) {
        ClickAspect.trackClick(seekBar);
    }
}
