package com.shulin.tools.widget.banner;

import android.content.Context;
import android.util.AttributeSet;

import com.common.tools.widget.banner.ImageLoader;

/**
 * Banner that also shows the current image in a backdrop view. isAutoPlay is the caller's own flag.
 */
public class BannerSubscript extends Banner {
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
        // This assumes the backdrop and its loader are set together through with(). A backdrop
        // with no loader would throw here.
        if (backdrop != null) backdropLoader.load(getContext(), images.get(position), backdrop);
    }

    public boolean isAutoPlay() {
        return autoPlay;
    }

    public void setAutoPlay(boolean autoPlay) {
        // Only stored here. Paging starts only through start().
        this.autoPlay = autoPlay;
    }
}
