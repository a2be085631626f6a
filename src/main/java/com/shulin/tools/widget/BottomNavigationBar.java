package com.shulin.tools.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * Horizontal bar holding the tab buttons declared inside it.
 */
public class BottomNavigationBar extends LinearLayout {
    public BottomNavigationBar(Context context) {
        super(context);
    }

    /**
     * Layout inflation calls this two-argument constructor, so it must stay.
     */
    public BottomNavigationBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
