/*
 * Keeps final references to one form layout under a LinearLayout root: two EditTexts, a
 * RoundImageView avatar, an icon, three TextViews and a frame. The constructor stores them once,
 * and getRoot returns the root for the ViewBinding contract.
 */
package app.ui.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.shulin.tools.widget.RoundImageView;
import androidx.viewbinding.ViewBinding;

public final class SearchEditBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RoundImageView avatarImage;

  @NonNull
  public final FrameLayout frameContainer;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final TextView tipText;

  @NonNull
  public final EditText textEdit1;

  @NonNull
  public final EditText textEdit2;

  /**
   * textEdit1 and textEdit2 share the EditText type, and nameText, statusText and tipText share
   * TextView, so the order must follow this signature. avatarImage must be a RoundImageView rather
   * than a plain ImageView.
   */
  public SearchEditBinding(@NonNull LinearLayout rootView, @NonNull ConstraintLayout contentLayout,
      @NonNull EditText textEdit1, @NonNull EditText textEdit2, @NonNull FrameLayout frameContainer,
      @NonNull ImageView icon, @NonNull ImageView arrowImage, @NonNull RoundImageView avatarImage,
      @NonNull TextView nameText, @NonNull TextView statusText, @NonNull TextView tipText) {
    this.rootView = rootView;
    this.avatarImage = avatarImage;
    this.frameContainer = frameContainer;
    this.icon = icon;
    this.nameText = nameText;
    this.statusText = statusText;
    this.tipText = tipText;
    this.textEdit1 = textEdit1;
    this.textEdit2 = textEdit2;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
