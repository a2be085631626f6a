package com.brileno.comic.mvvm.view.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * VIP badge icon (callers use it as a plain ImageView).
 */
public class VipIconView extends ImageView {
    /**
     * Only the two constructors, so it behaves exactly as an ImageView.
     */
    public VipIconView(Context context) {
        super(context);
    }

    public VipIconView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
