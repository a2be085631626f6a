/*
 * Holds a LinearLayout root, a frame and an image view for a popup layout, all passed to the
 * constructor. getRoot returns the LinearLayout.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBinding;

public final class PopupBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final ImageView imageView;

  /**
   * Two FrameLayout parameters sit next to each other; frameLayout is the first of them.
   */
  public PopupBinding(@NonNull LinearLayout rootLayout, @NonNull FrameLayout frameLayout,
      @NonNull FrameLayout bgLayout, @NonNull ImageView imageView) {
    this.rootLayout = rootLayout;
    this.frameLayout = frameLayout;
    this.imageView = imageView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootLayout;
  }
}
