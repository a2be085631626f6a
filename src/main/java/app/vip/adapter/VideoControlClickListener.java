package app.vip.adapter;

import android.view.View;

import app.stat.core.aspect.ClickAspect;
import app.ui.binding.VideoPlayerBinding;

/** A tap on a video pauses it and shows the play button, or plays it again and hides the button. */
public final class VideoControlClickListener implements View.OnClickListener {
   public final VideoPlayerBinding binding;

   public VideoControlClickListener(VideoPlayerBinding binding) {
      this.binding = binding;
   }

   @Override
   public void onClick(View view) {
      ClickAspect.trackClick(view);
      // The state is read once before toggling. The button is then shown only when the video has
      // just been paused.
      boolean playing = binding.videoView.isPlaying();
      if (playing) {
         binding.videoView.pause();
      } else {
         binding.videoView.play();
      }
      binding.ppv.setPlaying(!playing);
      binding.ppv.setVisibility(playing ? View.VISIBLE : View.GONE);
   }
}
