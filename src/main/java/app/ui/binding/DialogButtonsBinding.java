/*
 * Holds a dialog layout's cancel and confirm buttons, message text and button bar. inflate builds
 * the layout with no parent, finds each required child in a fixed order, and passes them to the
 * first constructor. The second constructor lets a caller wrap a layout whose bar is a
 * FrameLayout. Which constructor ran decides whether buttonBar or messageText is null, so code
 * reading those two fields has to allow for null.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.iBookStar.R;

public final class DialogButtonsBinding implements ViewBinding {
   @NonNull
   public final FrameLayout rootView;

   @NonNull
   public final Button cancelButton;

   @NonNull
   public final Button confirmButton;

   @NonNull
   public final TextView messageText;

   public final FrameLayout buttonBar;

   public DialogButtonsBinding(@NonNull FrameLayout rootView, @NonNull Button cancelButton, 
       @NonNull Button confirmButton, @NonNull LinearLayout buttonBar, @NonNull TextView messageText) {
      this.rootView = rootView;
      this.cancelButton = cancelButton;
      this.confirmButton = confirmButton;
      this.messageText = messageText;
      // This layout's bar is a LinearLayout; buttonBar only holds the FrameLayout bar of the
      // constructor below.
      this.buttonBar = null;
   }

   /**
    * Dialog button holder. The two Buttons share a type, so swapping them at a call site compiles
    * silently.
    * messageText is accepted but not stored.
    */
   public DialogButtonsBinding(FrameLayout rootView,
       Button negativeButton,
       Button positiveButton,
       FrameLayout buttonBar,
       TextView messageText) {
      this.rootView = rootView;
      this.buttonBar = buttonBar;
      this.cancelButton = negativeButton;
      this.confirmButton = positiveButton;
      this.messageText = null;
   }

   @NonNull
   @Override
   public View getRoot() {
      return rootView;
   }

   @NonNull
   public static DialogButtonsBinding inflate(@NonNull LayoutInflater inflater) {
      // Inflating with a null parent and attachToRoot false returns a detached root. The caller
      // still has to add it to a window or container.
      View root = inflater.inflate(2131427475, null, false);
      // id is reassigned before each lookup, and lookups stop at the first null. That way the
      // exception below names the view that was actually missing.
      int id = R.id.btn_cancel;
      Button cancelButton = root.findViewById(id);
      if (cancelButton != null) {
         id = R.id.btn_confirm;
         Button confirmButton = root.findViewById(id);
         if (confirmButton != null) {
            id = R.id.ll_tip_bar;
            LinearLayout buttonBar = root.findViewById(id);
            if (buttonBar != null) {
               id = R.id.tv_name;
               TextView messageText = root.findViewById(id);
               if (messageText != null) {
                  // The root is cast to FrameLayout only after all four children are found, so a
                  // root of another type surfaces as ClassCastException rather than a missing-ID
                  // message.
                  return new DialogButtonsBinding((FrameLayout) root, cancelButton, confirmButton, buttonBar, messageText);
               }
            }
         }
      }

      // getResourceName turns the numeric ID into its package:type/entry form. For example, a
      // missing tv_name yields a message ending in id/tv_name.
      String missingId = root.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
