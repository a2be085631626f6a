package com.shulin.tools.widget.banner;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Banner of the VIP tab; isStarted is the caller's own "auto-play already started" flag.
 */
public class BannerVip extends Banner {
    public interface OnItemClickListener extends Banner.OnItemClickListener {
    }

    private boolean started;

    public BannerVip(Context context) {
        super(context);
    }

    public BannerVip(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void startAutoPlay() {
        // This does not set started. The caller keeps that flag itself.
        start();
    }

    public boolean isStarted() {
        return started;
    }

    public void setStarted(boolean started) {
        this.started = started;
    }
}
