/*
 * Lets one listener observe each MotionEvent this layout dispatches, before its children see it.
 * The listener cannot consume the event, because the return value still comes from FrameLayout.
 */
package com.brileno.comic.mvvm.view.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

/**
 * FrameLayout that shows every touch event it dispatches to a listener first.
 */
public class MyFrameLayout extends FrameLayout {
    public interface OnDisTouchEvent {
        void onTouch(MotionEvent ev);
    }

    private OnDisTouchEvent disTouchEvent;

    public MyFrameLayout(Context context) {
        super(context);
    }

    public MyFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setDisTouchEvent(OnDisTouchEvent listener) {
        disTouchEvent = listener;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // With no listener set this behaves as a plain FrameLayout; a new setDisTouchEvent call
        // replaces the previous listener.
        if (disTouchEvent != null) disTouchEvent.onTouch(ev);
        return super.dispatchTouchEvent(ev);
    }
}
