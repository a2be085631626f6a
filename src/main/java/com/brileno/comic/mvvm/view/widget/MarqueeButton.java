/*
 * Turns a TextView into a single-line marquee from construction: a repeat limit of -1 repeats the
 * scroll forever, and setSelected(true) starts it, since a TextView marquee runs only while
 * selected or focused.
 */
package com.brileno.comic.mvvm.view.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * One-line button whose text scrolls sideways when it does not fit.
 */
public class MarqueeButton extends TextView {
    public MarqueeButton(Context context) {
        this(context, null);
    }

    public MarqueeButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        setSingleLine(true);
        setEllipsize(TextUtils.TruncateAt.MARQUEE);
        setMarqueeRepeatLimit(-1);
        setSelected(true);
    }
}
