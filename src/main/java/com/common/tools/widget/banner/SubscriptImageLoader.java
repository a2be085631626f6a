package com.common.tools.widget.banner;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * Fills the corner badge image and label of the banner page at a position.
 */
public interface SubscriptImageLoader {
    /**
     * position is the banner page's index, so one loader can fill each page differently.
     */
    void load(Context context, Object path, ImageView imageView, int position);

    void loadText(Context context, Object path, TextView textView, int position);
}
