/*
 * Rotates itself back and forth endlessly after shake() and, when drag is on, moves with the
 * finger's raw-screen motion through its translation.
 */
package com.brileno.comic.mvvm.view.widget;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

/**
 * Container that wiggles without end once shake() is called; with drag on it follows the finger.
 */
public class ShakeView extends FrameLayout {
    private ObjectAnimator shaking;
    private boolean drag;
    private float lastX;
    private float lastY;

    public ShakeView(Context context) {
        super(context);
    }

    public ShakeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void shake() {
        // Cancelling first stops a second call from running two animators on the rotation at once.
        if (shaking != null) shaking.cancel();
        shaking = ObjectAnimator.ofFloat(this, ROTATION, 0f, -10f, 10f, -10f, 10f, 0f);
        shaking.setDuration(600);
        // The start delay applies once, before the first run, not between repeats.
        shaking.setStartDelay(400);
        shaking.setRepeatCount(ValueAnimator.INFINITE);
        shaking.start();
    }

    public void setDrag(boolean drag) {
        this.drag = drag;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!drag) return super.onTouchEvent(event);
        if (event.getAction() == MotionEvent.ACTION_MOVE) {
            setTranslationX(getTranslationX() + event.getRawX() - lastX);
            setTranslationY(getTranslationY() + event.getRawY() - lastY);
        }
        // Recorded on every event, including the down, so the first move is measured from where
        // the touch began.
        lastX = event.getRawX();
        lastY = event.getRawY();
        // Returning true while dragging claims the gesture, so the following move events arrive
        // here.
        return true;
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // An infinite animator would otherwise keep running after the view leaves the window.
        if (shaking != null) shaking.cancel();
    }
}
