/*
 * Keeps final references to the text and image views of one info-row layout whose root is a
 * ConstraintLayout. The constructor fills them in one step and callers read them directly. getRoot
 * hands back that root for the ViewBinding contract.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;

import androidx.viewbinding.ViewBinding;

public final class BannerInfoBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView co;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ImageView imageNextArrow;

  @NonNull
  public final TextView message;

  @NonNull
  public final TextView state;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final TextView statusPlayingStateText;

  /**
   * state, statusText, statusPlayingStateText, co and message all share the TextView type, so the
   * compiler cannot catch two of them passed in swapped order. Each argument must come from the
   * same inflated tree as rootView.
   */
  public BannerInfoBinding(@NonNull ConstraintLayout rootView, @NonNull View bgView,
      @NonNull ImageView icon, @NonNull ImageView imageNextArrow,
      @NonNull Group statusDisplayTextGroup, @NonNull Guideline vertical50,
      @NonNull ImageView imageProviderLabel, @NonNull LinearLayout statusInfo,
      @NonNull TextView state, @NonNull TextView statusText,
      @NonNull TextView statusPlayingStateText, @NonNull TextView co, @NonNull View temp,
      @NonNull TextView message) {
    this.rootView = rootView;
    this.co = co;
    this.icon = icon;
    this.imageNextArrow = imageNextArrow;
    this.message = message;
    this.state = state;
    this.statusText = statusText;
    this.statusPlayingStateText = statusPlayingStateText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
