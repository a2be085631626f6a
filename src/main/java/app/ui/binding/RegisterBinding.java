/*
 * Holds the views of a sign-up screen rooted at a ConstraintLayout: name, password and email
 * inputs, a frame, three image views and two text views. The caller passes every view to the
 * constructor in a fixed order, and the views stay in public final fields. getRoot returns the
 * root ConstraintLayout.
 */
package app.ui.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

public final class RegisterBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final EditText nameInput;

  @NonNull
  public final EditText passwordInput;

  @NonNull
  public final EditText emailInput;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final ImageView imageOne;

  @NonNull
  public final ImageView imageTwo;

  @NonNull
  public final ImageView imageThree;

  @NonNull
  public final TextView textOne;

  @NonNull
  public final TextView tvResend;

  /**
   * The three EditText parameters share a type; pass name, password, then email, or the inputs
   * land in the wrong fields.
   */
  public RegisterBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull ConstraintLayout contentLayout, @NonNull EditText nameInput,
      @NonNull EditText passwordInput, @NonNull EditText emailInput,
      @NonNull FrameLayout frameLayout, @NonNull ImageView imageOne,
      @NonNull ImageView imageTwo, @NonNull ImageView imageThree,
      @NonNull TextView textOne, @NonNull TextView tvResend) {
    // Only the first ConstraintLayout is kept as the root that getRoot returns.
    this.rootLayout = rootLayout;
    this.nameInput = nameInput;
    this.passwordInput = passwordInput;
    this.emailInput = emailInput;
    this.frameLayout = frameLayout;
    this.imageOne = imageOne;
    this.imageTwo = imageTwo;
    this.imageThree = imageThree;
    this.textOne = textOne;
    this.tvResend = tvResend;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootLayout;
  }
}
