package com.brileno.comic.mvvm.view.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ViewAnimator;

import java.util.Timer;
import java.util.TimerTask;

/**
 * Shows one of its child texts at a time, cross-fading to the next each time its timer task
 * runs; stop() cancels the timer and drops it and the task (a new pair is needed to restart).
 */
public class TextSwitchView extends ViewAnimator {
    /**
     * Public so callers create and schedule the pair; this view only cancels and drops it.
     */
    public Timer timer;
    public TimerTask timerTask;
    public int savedIndex;

    public TextSwitchView(Context context) {
        this(context, null);
    }

    public TextSwitchView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Each showNext fades the old child out and the new one in.
        setInAnimation(context, android.R.anim.fade_in);
        setOutAnimation(context, android.R.anim.fade_out);
    }

    public int currentIndex() {
        return getDisplayedChild();
    }

    public void stop() {
        // A second stop finds null and does nothing.
        if (timer != null) timer.cancel();
        timer = null;
        timerTask = null;
    }
}
