/*
 * Zooms and pans a RecyclerView by drawing its children through a translate-then-scale canvas
 * transform, while passing taps, scrolls and flings on to one OnGestureListener. Every dispatched
 * touch goes first to a GestureDetector and, when scaling is on, to a ScaleGestureDetector, then
 * to the normal RecyclerView handling, so the list keeps scrolling vertically. The detectors clamp
 * each offset they compute so that the scaled content still covers the view.
 */
package com.brileno.comic.mvvm.view.widget;

import android.animation.PropertyValuesHolder;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

import androidx.recyclerview.widget.RecyclerView;

import app.reader.zoom.ScaleAnimationUpdater;

/**
 * Reading list: reports taps, scrolls and flings to its listener and, when scaling is enabled,
 * zooms with two fingers (1x to 3x, panned sideways while zoomed) and, animated, by a double tap
 * (to 2x at the tapped point, or back to 1x). The content is drawn scaled by scale and moved by
 * tranX/tranY.
 */
public class ComicReadRecyclerView extends RecyclerView {
    public interface OnGestureListener {
        void onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY);

        void onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY);

        void onSingleTap(MotionEvent event);
    }

    /**
     * Drawing transform: a child point x appears on screen at tranX + scale * x; at 1x both
     * offsets are 0.
     */
    public float scale = 1f;
    public float tranX;
    public float tranY;
    private boolean enableScale;
    private OnGestureListener listener;
    private final GestureDetector gestures;
    private final ScaleGestureDetector scaler;

    public ComicReadRecyclerView(Context context) {
        this(context, null);
    }

    public ComicReadRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        gestures = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                if (listener != null) listener.onSingleTap(e);
                return true;
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                if (!enableScale) return false;
                // A double tap zooms to 2x from 1x, and back to 1x from any zoom above 1x.
                float next = scale > 1f ? 1f : 2f;
                float fx = e.getX();
                float fy = e.getY();
                // The new offset keeps the tapped content point in place. At 1x with width 1000
                // and a tap at x 400, toX = 400 - 400 * 2 = -400, and that point is drawn at -400
                // + 2 * 400 = 400. Going back to 1x from 2x with tranX -400 gives 400 - 800 / 2 =
                // 0. The clamp to [width * (1 - next), 0] keeps the content covering the view.
                float toX = clamp(fx - (fx - tranX) * next / scale, getWidth() * (1 - next), 0);
                float toY = clamp(fy - (fy - tranY) * next / scale, getHeight() * (1 - next), 0);
                ValueAnimator animator = ValueAnimator.ofPropertyValuesHolder(
                        PropertyValuesHolder.ofFloat("scale", scale, next),
                        PropertyValuesHolder.ofFloat("tranX", tranX, toX),
                        PropertyValuesHolder.ofFloat("tranY", tranY, toY));
                // ScaleAnimationUpdater receives each frame of the three animated values.
                animator.addUpdateListener(new ScaleAnimationUpdater(ComicReadRecyclerView.this));
                animator.start();
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                // Sideways panning happens only while zoomed; vertical scrolling stays with the
                // RecyclerView.
                if (scale > 1f) {
                    tranX = clamp(tranX - distanceX, getWidth() * (1 - scale), 0);
                    invalidate();
                }
                if (listener != null) listener.onScroll(e1, e2, distanceX, distanceY);
                return false;
            }

            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                if (listener != null) listener.onFling(e1, e2, velocityX, velocityY);
                return false;
            }
        });
        scaler = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                // Each pinch step multiplies the current scale, held between 1x and 3x.
                float next = clamp(scale * detector.getScaleFactor(), 1f, 3f);
                // The point under the fingers stays where it is.
                float fx = detector.getFocusX();
                float fy = detector.getFocusY();
                tranX = clamp(fx - (fx - tranX) * next / scale, getWidth() * (1 - next), 0);
                tranY = clamp(fy - (fy - tranY) * next / scale, getHeight() * (1 - next), 0);
                // Assigned after the offsets, because they need the old scale in next / scale.
                scale = next;
                invalidate();
                return true;
            }
        });
    }

    private static float clamp(float value, float min, float max) {
        return Math.max(min, Math.min(max, value));
    }

    public void setEnableScale(boolean enableScale) {
        this.enableScale = enableScale;
    }

    public void setOnEventListener(OnGestureListener listener) {
        this.listener = listener;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // The detectors' return values are ignored and every event still reaches super, so the
        // detectors only watch the stream; the pinch detector is fed only while scaling is
        // enabled.
        gestures.onTouchEvent(ev);
        if (enableScale) scaler.onTouchEvent(ev);
        return super.dispatchTouchEvent(ev);
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        canvas.save();
        canvas.translate(tranX, tranY);
        canvas.scale(scale, scale);
        super.dispatchDraw(canvas);
        canvas.restore();
    }
}
