package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;

import common.view.RootBinding;

/**
 * Holds a guided overlay's image and four labels.
 */
public final class GuidelineBinding implements RootBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView textOne;

  @NonNull
  public final TextView textTwo;

  @NonNull
  public final TextView textThree;

  @NonNull
  public final TextView textFour;

  /**
   * Only some of these arguments are kept. The one named button becomes textThree, and the
   * guideline, group and owner arguments are dropped.
   */
  public GuidelineBinding(@NonNull ConstraintLayout rootLayout, @NonNull View guideline,
      @NonNull ImageView imageView, @NonNull Group group,
      @NonNull Guideline guideline2, @NonNull ImageView contentView,
      @NonNull TextView textOne, @NonNull TextView textTwo,
      @NonNull TextView button, @NonNull View owner, @NonNull TextView textFour) {
    this.rootLayout = rootLayout;
    this.imageView = imageView;
    this.textOne = textOne;
    this.textTwo = textTwo;
    this.textThree = button;
    this.textFour = textFour;
  }

  /**
   * The constraint root is the overlay's outermost view.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootLayout;
  }
}
