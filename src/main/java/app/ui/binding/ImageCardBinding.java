/*
 * Holds the views of an image card rooted at a RelativeLayout: a frame, a cover image, an avatar
 * image, a round image and three text views. All are passed ready-made to the constructor and kept
 * as public final fields, and getRoot returns the RelativeLayout.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.shulin.tools.widget.RoundImageView;

import androidx.viewbinding.ViewBinding;

public final class ImageCardBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final ImageView coverImage;

  @NonNull
  public final ImageView avatarImage;

  /**
   * RoundImageView comes from the shared widget library, not from the platform.
   */
  @NonNull
  public final RoundImageView roundImage;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView actionText;

  /**
   * Three TextView parameters sit side by side, so title, subtitle and action must be passed in
   * that order.
   */
  public ImageCardBinding(@NonNull RelativeLayout rootLayout, @NonNull FrameLayout frameLayout,
      @NonNull ImageView coverImage, @NonNull ImageView avatarImage,
      @NonNull RoundImageView roundImage, @NonNull TextView titleText,
      @NonNull TextView subtitleText, @NonNull TextView actionText) {
    this.rootLayout = rootLayout;
    this.frameLayout = frameLayout;
    this.coverImage = coverImage;
    this.avatarImage = avatarImage;
    this.roundImage = roundImage;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.actionText = actionText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootLayout;
  }
}
