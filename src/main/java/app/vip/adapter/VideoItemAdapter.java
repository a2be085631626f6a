/*
 * Binds video player rows. Each bind applies a fixed scale type, sets the play indicator to
 * playing but hides it, shows the mask view, and attaches a VideoControlClickListener to the
 * control view. When a listener has been stored through setOnPreparedListener, the first row's
 * binding is passed to it during binding.
 */
package app.vip.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import java.util.Objects;

import app.base.adapter.ItemAdapterBase;
import app.ui.binding.VideoPlayerBinding;

public final class VideoItemAdapter extends ItemAdapterBase {
   public OnVideoClickListener listener;

   public VideoItemAdapter(Context context) {
      super(context, null, 2);
   }

   @Override
   public ViewBinding createViewHolder(View view) {
      VideoPlayerBinding binding = VideoPlayerBinding.bind(view);
      return binding;
   }

   @Override
   public ViewBinding inflateViewHolder(LayoutInflater inflater, ViewGroup parent, boolean attachToRoot) {
      View view = inflater.inflate(2131427541, parent, false);
      if (attachToRoot) {
         parent.addView(view);
      }

      VideoPlayerBinding binding = VideoPlayerBinding.bind(view);
      return binding;
   }

   @Override
   public void bindData(ViewBinding holder, Object data, int position) {
      VideoPlayerBinding binding = (VideoPlayerBinding)holder;
      binding.videoView.setScaleType(102);
      OnVideoClickListener clickListener = this.listener;
      // only the first item is handed to the listener
      if (clickListener != null && position == 0) {
         Objects.requireNonNull(clickListener);
         clickListener.onVideoClick(binding);
      }

      // The indicator is marked as playing yet hidden, while the mask view is shown over the
      // player.
      binding.ppv.setPlaying(true);
      View ppv = binding.ppv;
      ppv.setVisibility(8);
      View bv = binding.maskView;
      bv.setVisibility(0);
      binding.controlView.setOnClickListener(new VideoControlClickListener(binding));
   }

   /** The listener of the first item's player (YouliaoFragment). */
   public void setOnPreparedListener(OnVideoClickListener listener) {
      // Only stores the listener; rows that are already bound are not notified until they are
      // bound again.
      this.listener = listener;
   }

   public interface OnVideoClickListener {
      void onVideoClick(VideoPlayerBinding binding);
   }
}
