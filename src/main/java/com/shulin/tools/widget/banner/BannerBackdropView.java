package com.shulin.tools.widget.banner;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * Image behind a BannerSubscript that shows the banner's current image, cropped to fill.
 */
public class BannerBackdropView extends ImageView {
    public BannerBackdropView(Context context) {
        this(context, null);
    }

    public BannerBackdropView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ScaleType.CENTER_CROP);
    }
}
