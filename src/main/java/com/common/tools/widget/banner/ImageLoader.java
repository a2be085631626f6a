package com.common.tools.widget.banner;

import android.content.Context;
import android.widget.ImageView;

/**
 * Loads one banner image (the path the banner was given) into an image view.
 */
public interface ImageLoader {
    /**
     * path is whatever object the banner holds for that page; the loader decides how to read it.
     */
    void load(Context context, Object path, ImageView imageView);
}
