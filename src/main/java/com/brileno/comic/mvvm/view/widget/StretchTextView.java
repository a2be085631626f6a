package com.brileno.comic.mvvm.view.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * Description text (callers use it as a plain TextView).
 */
public class StretchTextView extends TextView {
    /**
     * Only the two constructors, so it behaves exactly as a TextView.
     */
    public StretchTextView(Context context) {
        super(context);
    }

    public StretchTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
