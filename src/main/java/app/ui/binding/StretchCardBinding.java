/*
 * Binds a card layout made of a cover image, a round avatar, a stretchable title and a subtitle.
 * bind looks up each child by ID in a fixed order and stops at the first one missing, throwing
 * with that view's resource name. When all four are present, it casts the root to ConstraintLayout
 * and builds the binding.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.iBookStar.R;
import com.brileno.comic.mvvm.view.widget.StretchTextView;
import com.shulin.tools.widget.RoundImageView;

public final class StretchCardBinding implements ViewBinding {
   @NonNull
   public final ConstraintLayout rootView;

   @NonNull
   public final ImageView coverImage;

   @NonNull
   public final RoundImageView avatarImage;

   @NonNull
   public final StretchTextView titleText;

   @NonNull
   public final TextView subtitleText;

   public StretchCardBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView coverImage, 
       @NonNull RoundImageView avatarImage, @NonNull StretchTextView titleText, 
       @NonNull TextView subtitleText) {
      this.rootView = rootView;
      this.coverImage = coverImage;
      this.avatarImage = avatarImage;
      this.titleText = titleText;
      this.subtitleText = subtitleText;
   }

   @NonNull
   @Override
   public View getRoot() {
      return rootView;
   }

   @NonNull
   public static StretchCardBinding bind(@NonNull View root) {
      // id is updated before each lookup so the failure message names the missing view. For
      // example, if iv_cover and iv_pic exist but tv_name does not, id is R.id.tv_name at the
      // throw.
      int id = R.id.iv_cover;
      ImageView coverImage = root.findViewById(id);
      if (coverImage != null) {
         id = R.id.iv_pic;
         RoundImageView avatarImage = root.findViewById(id);
         if (avatarImage != null) {
            id = R.id.tv_name;
            // findViewById is generic and the cast happens at this assignment. A tv_name that is a
            // plain TextView therefore fails here with ClassCastException, not with the
            // missing-view message.
            StretchTextView titleText = root.findViewById(id);
            if (titleText != null) {
               id = R.id.tv_scan;
               TextView subtitleText = root.findViewById(id);
               if (subtitleText != null) {
                  // The root cast runs only after all children are found, so a wrong root type
                  // surfaces as ClassCastException rather than a missing-ID error.
                  return new StretchCardBinding((ConstraintLayout) root, coverImage, avatarImage, titleText, subtitleText);
               }
            }
         }
      }

      String missingId = root.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
