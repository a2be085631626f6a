/*
 * Keeps the root LinearLayout, a FrameLayout and an ImageView of one small layout as final fields,
 * set once by the constructor. getRoot returns the root.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBinding;

public final class FrameImageBinding2 implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final FrameLayout frameContainer;

  @NonNull
  public final ImageView imageView;

  /**
   * frameContainer and frameEpisodeIcon share the FrameLayout type, so passing them swapped
   * compiles but binds the wrong frame.
   */
  public FrameImageBinding2(@NonNull LinearLayout rootView, @NonNull FrameLayout frameContainer,
      @NonNull FrameLayout frameEpisodeIcon, @NonNull ImageView imageView) {
    this.rootView = rootView;
    this.frameContainer = frameContainer;
    this.imageView = imageView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
