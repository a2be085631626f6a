package com.shulin.tools.widget.banner;

import android.content.Context;
import android.util.AttributeSet;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.common.tools.widget.banner.ImageLoader;

/**
 * Banner that also shows the current image in a backdrop view, and follows its owner's
 * lifecycle (pauses on ON_PAUSE, resumes on ON_RESUME). isAutoPlay is the caller's own flag.
 */
public class BannerSubscript extends Banner implements LifecycleEventObserver {
    public interface OnItemClickListener extends Banner.OnItemClickListener {
    }

    private boolean autoPlay;
    private BannerBackdropView backdrop;
    private ImageLoader backdropLoader;

    public BannerSubscript(Context context) {
        super(context);
    }

    public BannerSubscript(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** The backdrop shows each current image, loaded through loader. */
    public void with(BannerBackdropView backdrop, ImageLoader loader) {
        this.backdrop = backdrop;
        this.backdropLoader = loader;
    }

    @Override
    protected void onPageShown(int position) {
        super.onPageShown(position);
        if (backdrop != null) backdropLoader.load(getContext(), images.get(position), backdrop);
    }

    public boolean isAutoPlay() {
        return autoPlay;
    }

    public void setAutoPlay(boolean autoPlay) {
        this.autoPlay = autoPlay;
    }

    @Override
    public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        if (event == Lifecycle.Event.ON_RESUME) onResume();
        else if (event == Lifecycle.Event.ON_PAUSE) onPause();
    }
}
