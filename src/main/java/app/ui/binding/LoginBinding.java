/*
 * Holds the views of a login screen rooted at a ConstraintLayout: account and password inputs, a
 * frame, three image views and three text views. The caller finds each view and passes it to the
 * constructor in a fixed order. The views are kept in public final fields, and getRoot returns the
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

public final class LoginBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * Account and password inputs share the EditText type, so their order in the constructor call
   * decides which field gets which.
   */
  @NonNull
  public final EditText accountInput;

  @NonNull
  public final EditText passwordInput;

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
  public final TextView textTwo;

  @NonNull
  public final TextView textThree;

  /**
   * The two ConstraintLayout parameters come first; the root one is the first argument and is the
   * view getRoot returns.
   */
  public LoginBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull ConstraintLayout contentLayout, @NonNull EditText accountInput,
      @NonNull EditText passwordInput, @NonNull FrameLayout frameLayout,
      @NonNull ImageView imageOne, @NonNull ImageView imageTwo, @NonNull ImageView imageThree,
      @NonNull TextView textOne, @NonNull TextView textTwo, @NonNull TextView textThree) {
    this.rootLayout = rootLayout;
    this.accountInput = accountInput;
    this.passwordInput = passwordInput;
    this.frameLayout = frameLayout;
    this.imageOne = imageOne;
    this.imageTwo = imageTwo;
    this.imageThree = imageThree;
    this.textOne = textOne;
    this.textTwo = textTwo;
    this.textThree = textThree;
  }

  /**
   * Returns the first constructor argument, not contentLayout.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootLayout;
  }
}
