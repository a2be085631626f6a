package com.shulin.tools.widget.nestedscrolling;

import android.content.Context;
import android.util.AttributeSet;

import androidx.core.widget.NestedScrollView;

import java.util.ArrayList;
import java.util.List;

/**
 * NestedScrollView that reports each scroll change to every listener in scrollChangeListeners
 * (besides the single one set with setOnScrollChangeListener).
 */
public class SpringScrollView extends NestedScrollView {
    public final List<OnScrollChangeListener> scrollChangeListeners = new ArrayList<>();

    public SpringScrollView(Context context) {
        super(context);
    }

    public SpringScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        // super runs first, so the listener set with setOnScrollChangeListener hears each change
        // before the list does.
        super.onScrollChanged(l, t, oldl, oldt);
        // This iterates the live list, so adding or removing a listener from inside a callback
        // throws ConcurrentModificationException.
        for (OnScrollChangeListener listener : scrollChangeListeners) {
            listener.onScrollChange(this, l, t, oldl, oldt);
        }
    }
}
