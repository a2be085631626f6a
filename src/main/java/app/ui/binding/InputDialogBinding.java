/*
 * Holds the views of an input dialog rooted at a ConstraintLayout: a frame, four text inputs, a
 * title view and a nested binding. Every view comes in through the constructor and is kept in a
 * public final field. getRoot returns the ConstraintLayout.
 */
package app.ui.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

public final class InputDialogBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final FrameLayout frameLayout;

  /**
   * Holds a nested ImageTitleBinding object rather than a single view, so views of that part of
   * the layout are reached through it.
   */
  @NonNull
  public final ImageTitleBinding holder;

  @NonNull
  public final EditText nameInput;

  @NonNull
  public final EditText phoneInput;

  @NonNull
  public final EditText codeInput;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final EditText extraInput;

  /**
   * The four EditText parameters share a type; keep name, phone, code and extra inputs in this
   * order so each lands in its own field.
   */
  public InputDialogBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull FrameLayout frameLayout, @NonNull ImageTitleBinding holder,
      @NonNull EditText nameInput, @NonNull EditText phoneInput, @NonNull EditText codeInput,
      @NonNull TextView titleView, @NonNull EditText extraInput, @NonNull View view) {
    this.rootLayout = rootLayout;
    this.frameLayout = frameLayout;
    this.holder = holder;
    this.nameInput = nameInput;
    this.phoneInput = phoneInput;
    this.codeInput = codeInput;
    this.titleView = titleView;
    this.extraInput = extraInput;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootLayout;
  }
}
