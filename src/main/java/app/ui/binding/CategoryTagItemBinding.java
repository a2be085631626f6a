/*
 * Holds typed references to a category tag item's views so callers skip repeated lookups. bind is
 * the entry point: it takes an inflated root, finds the icon and then the title by ID, and throws
 * naming the first one that is missing.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.iBookStar.R;

public final class CategoryTagItemBinding implements ViewBinding {
   @NonNull
   public final ConstraintLayout rootView;

   @NonNull
   public final ConstraintLayout content;

   @NonNull
   public final ImageView iv;

   @NonNull
   public final TextView tv;

   public CategoryTagItemBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout content, 
       @NonNull ImageView iv, @NonNull TextView tv) {
      this.rootView = rootView;
      this.content = content;
      this.iv = iv;
      this.tv = tv;
   }

   @NonNull
   @Override
   public View getRoot() {
      return rootView;
   }

   @NonNull
   public static CategoryTagItemBinding bind(@NonNull View root) {
      // The root itself serves as content, so rootView and content always refer to the same view.
      // A root that is not a ConstraintLayout fails here with ClassCastException, before any
      // lookup.
      ConstraintLayout content = (ConstraintLayout) root;
      int id = R.id.iv_icon;
      ImageView iv = root.findViewById(id);
      if (iv != null) {
         id = R.id.tv_title;
         TextView tv = root.findViewById(id);
         if (tv != null) {
            return new CategoryTagItemBinding((ConstraintLayout) root, content, iv, tv);
         }
      }

      // id still holds the last ID looked up. For example, if iv_icon exists but tv_title does
      // not, id is R.id.tv_title and the message ends with that view's resource name.
      String missingId = root.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
