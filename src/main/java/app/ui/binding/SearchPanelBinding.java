/*
 * Holds a panel's two EditText inputs, a FrameLayout container, two icons and two text views under
 * a ConstraintLayout root. All are set once by the constructor, and getRoot returns that root.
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

public final class SearchPanelBinding implements ViewBinding {
   @NonNull
   public final ConstraintLayout rootView;

   /**
    * Both inputs are plain EditText, so getText returns an Editable that callers convert with
    * toString.
    */
   @NonNull
   public final EditText usernameInput;

   @NonNull
   public final EditText passwordInput;

   @NonNull
   public final FrameLayout container;

   @NonNull
   public final ImageView leftIcon;

   @NonNull
   public final ImageView rightIcon;

   @NonNull
   public final TextView titleText;

   @NonNull
   public final TextView hintText;

   /**
    * rootView and bindingRoot share the ConstraintLayout type, so their order at a call site is
    * checked only by position.
    */
   public SearchPanelBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout bindingRoot, 
       @NonNull EditText usernameInput, @NonNull EditText passwordInput, @NonNull FrameLayout container, 
       @NonNull ImageView leftIcon, @NonNull ImageView rightIcon, @NonNull TextView titleText, 
       @NonNull TextView hintText) {
      // getRoot returns rootView, not the separately passed bindingRoot.
      this.rootView = rootView;
      this.usernameInput = usernameInput;
      this.passwordInput = passwordInput;
      this.container = container;
      this.leftIcon = leftIcon;
      this.rightIcon = rightIcon;
      this.titleText = titleText;
      this.hintText = hintText;
   }

   @NonNull
   @Override
   public View getRoot() {
      return rootView;
   }
}
