package com.brileno.comic.mvvm.view.widget.player;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.VideoView;

/**
 * Video player view: plays a URL, reports prepared/reset to its VideoListener. With a scale
 * type other than 0 the picture fills the view; with 0 it keeps the video's proportions.
 */
public class MPVV extends VideoView {
    private VideoListener listener;
    private int scaleType;

    public MPVV(Context context) {
        this(context, null);
    }

    public MPVV(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The listener is read when the callback fires, so one set after construction is still
        // honoured.
        setOnPreparedListener(player -> {
            if (listener != null) listener.onPrepared();
        });
    }

    public void setOnPlayListener(VideoListener listener) {
        this.listener = listener;
    }

    /** Drops the current source and loads url (null leaves the player empty). */
    public void setUrl(String url) {
        // The old source is stopped before onReset is reported.
        stopPlayback();
        if (listener != null) listener.onReset();
        // A null url leaves the player stopped with no source.
        if (url != null) setVideoPath(url);
    }

    public void play() {
        start();
    }

    public void setScaleType(int scaleType) {
        this.scaleType = scaleType;
        // Triggers a new layout so onMeasure applies the new mode.
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (scaleType == 0) {
            // VideoView's own measuring keeps the video's proportions within the spec.
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        } else {
            // getDefaultSize(0, spec) gives the full size offered by an AT_MOST or EXACTLY spec,
            // or 0 when UNSPECIFIED, ignoring the video's size.
            setMeasuredDimension(getDefaultSize(0, widthMeasureSpec), getDefaultSize(0, heightMeasureSpec));
        }
    }
}
