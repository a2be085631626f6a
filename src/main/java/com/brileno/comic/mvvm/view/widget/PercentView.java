package com.brileno.comic.mvvm.view.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * Percentage view of a list row (callers use it as a plain View).
 */
public class PercentView extends View {
    /**
     * Only the two constructors, so it behaves exactly as a View.
     */
    public PercentView(Context context) {
        super(context);
    }

    public PercentView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
