package com.shulin.tools.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * Cover image view (callers use it as a plain ImageView).
 */
public class RatioImageView extends ImageView {
    public RatioImageView(Context context) {
        super(context);
    }

    /**
     * Layout inflation calls this two-argument constructor. Sizing is left to ImageView.
     */
    public RatioImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
