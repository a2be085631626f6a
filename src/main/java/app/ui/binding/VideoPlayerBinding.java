/*
 * Binds a video player overlay. bind finds a mask view, a progress bar, a PlayPauseView, a control
 * view and an MPVV view by id under a FrameLayout root. It then passes them to the constructor,
 * which stores each one in a field of its own.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.viewbinding.ViewBinding;

import com.iBookStar.R;
import com.brileno.comic.mvvm.view.widget.player.MPVV;
import com.brileno.comic.mvvm.view.widget.player.PlayPauseView;

public final class VideoPlayerBinding implements ViewBinding {
    public final FrameLayout rootLayout;
    public final View maskView;
    public final ProgressBar progressBar;
    public final PlayPauseView ppv;
    public final View controlView;
    public final MPVV videoView;

    @Override
    public View getRoot() {return this.rootLayout;}

    public VideoPlayerBinding(FrameLayout rootLayout, View maskView, ProgressBar progressBar,
                               PlayPauseView ppv, View controlView, MPVV videoView) {
        this.rootLayout = rootLayout;
        this.maskView = maskView;
        this.progressBar = progressBar;
        this.ppv = ppv;
        this.controlView = controlView;
        this.videoView = videoView;
    }

    /**
     * Lookups run in a fixed order and stop at the first missing view. i is set to each id just
     * before its lookup, so the message names the first absent view; a missing progress bar
     * reports the pb id even if later views are also absent.
     */
    public static VideoPlayerBinding bind(View view) {
        int i = R.id.mask_mpv;
        View maskView = view.findViewById(R.id.mask_mpv);
        if (maskView != null) {
        i = R.id.pb;
        ProgressBar progress = view.findViewById(R.id.pb);
        if (progress != null) {
        i = R.id.pause_button;
        PlayPauseView pause = view.findViewById(R.id.pause_button);
        if (pause != null) {
        i = R.id.player_control_view;
        View control = view.findViewById(R.id.player_control_view);
        if (control != null) {
        i = R.id.video_player;
        MPVV video = view.findViewById(R.id.video_player);
        if (video != null) {
            // The root is cast to FrameLayout only after all five lookups succeed, so a wrong root
            // type surfaces as ClassCastException, not as the missing-view exception.
            return new VideoPlayerBinding((FrameLayout) view, maskView, progress, pause, control, video);
        }}}}}
        // Reached only through a failed lookup; getResourceName turns the id in i into a readable
        // name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
