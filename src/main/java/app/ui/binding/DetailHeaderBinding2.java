/*
 * Holds views of a header layout whose root is a ConstraintLayout, with a frame, a Group, an image
 * view and two plain views kept as public final fields. The caller finds each view and passes it
 * to the constructor, and getRoot returns the ConstraintLayout.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import androidx.viewbinding.ViewBinding;

public final class DetailHeaderBinding2 implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final FrameLayout frameLayout;

  /**
   * A ConstraintLayout Group sets visibility for all the views it references at once, so hiding it
   * hides them together.
   */
  @NonNull
  public final Group group;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final View viewOne;

  @NonNull
  public final View viewTwo;

  public DetailHeaderBinding2(@NonNull ConstraintLayout rootLayout,
      @NonNull FrameLayout frameLayout, @NonNull Group group, @NonNull ImageView imageView,
      @NonNull ImageView imageTwo, @NonNull TextView textOne,
      @NonNull TextView textTwo, @NonNull TextView textThree,
      @NonNull TextView textFour, @NonNull TextView textFive, @NonNull View viewOne,
      @NonNull View viewTwo) {
    // Arguments are positional and several share a type, so the call site must follow this exact
    // order.
    this.rootLayout = rootLayout;
    this.frameLayout = frameLayout;
    this.group = group;
    this.imageView = imageView;
    this.viewOne = viewOne;
    this.viewTwo = viewTwo;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootLayout;
  }
}
