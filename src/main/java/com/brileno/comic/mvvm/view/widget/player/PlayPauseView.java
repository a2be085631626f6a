/*
 * Image button whose icon shows what a tap would do: setPlaying(true) sets the platform pause
 * icon, and setPlaying(false) sets the play icon.
 */
package com.brileno.comic.mvvm.view.widget.player;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * Button icon: pause while playing, play otherwise.
 */
public class PlayPauseView extends ImageView {
    public PlayPauseView(Context context) {
        super(context);
    }

    public PlayPauseView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setPlaying(boolean playing) {
        setImageResource(playing ? android.R.drawable.ic_media_pause : android.R.drawable.ic_media_play);
    }
}
