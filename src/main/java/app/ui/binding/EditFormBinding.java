/*
 * Groups final references to the views of one input-form layout rooted in a ConstraintLayout: an
 * EditText with its title and description, two images, a frame and three rows. The constructor
 * fills every field from its arguments in one step, and getRoot returns the root for the
 * ViewBinding contract. Nothing here looks up or checks views.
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

import androidx.viewbinding.ViewBinding;

public final class EditFormBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView avatarImage;

  @NonNull
  public final FrameLayout frameContainer;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView inputDescription;

  @NonNull
  public final EditText inputEdit;

  @NonNull
  public final TextView inputTitle;

  @NonNull
  public final LinearLayout rowOne;

  @NonNull
  public final LinearLayout rowThree;

  @NonNull
  public final LinearLayout rowTwo;

  /**
   * The argument order is fixed by this signature, not by the field order. rowOne, rowTwo and
   * rowThree share a type, as do several TextViews, so a swapped pair compiles and binds the wrong
   * view.
   */
  public EditFormBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout contentLayout,
      @NonNull EditText inputEdit, @NonNull FrameLayout frameContainer,
      @NonNull ImageView avatarImage, @NonNull ImageView imageView, @NonNull LinearLayout rowOne,
      @NonNull LinearLayout rowTwo, @NonNull LinearLayout rowThree, @NonNull TextView hintText,
      @NonNull TextView inputTitle, @NonNull TextView inputDescription) {
    this.rootView = rootView;
    this.avatarImage = avatarImage;
    this.frameContainer = frameContainer;
    this.imageView = imageView;
    this.inputDescription = inputDescription;
    this.inputEdit = inputEdit;
    this.inputTitle = inputTitle;
    this.rowOne = rowOne;
    this.rowThree = rowThree;
    this.rowTwo = rowTwo;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
