package com.brileno.comic.mvvm.view.widget.player;

/**
 * Playback events of an MPVV: the source is ready to play, or was dropped for a new one.
 */
public class VideoListener {
    /**
     * A class with empty methods, so listeners override only the events they need.
     */
    public void onPrepared() {
    }

    public void onReset() {
    }
}
