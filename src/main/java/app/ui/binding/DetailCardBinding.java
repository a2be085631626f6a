/*
 * Groups a detail card's cover, icons, avatar, tag view and text views into public final fields
 * that callers read directly. The constructor stores each argument unchanged, and getRoot returns
 * the outer LinearLayout. Nothing here finds or checks views, so the caller must supply each one
 * already resolved from the same inflated layout.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.shulin.tools.widget.RoundImageView;
import com.shulin.tools.widget.tag.TagView;

public final class DetailCardBinding implements ViewBinding {
   @NonNull
   public final LinearLayout rootView;

   /**
    * content is a separate parameter from rootView, so it can be an inner layout rather than the
    * root itself.
    */
   @NonNull
   public final ConstraintLayout content;

   @NonNull
   public final ImageView coverImage;

   @NonNull
   public final ImageView iconA;

   @NonNull
   public final ImageView iconB;

   @NonNull
   public final RoundImageView avatarImage;

   @NonNull
   public final TagView tagView;

   @NonNull
   public final TextView titleText;

   @NonNull
   public final TextView authorText;

   @NonNull
   public final TextView statusText;

   @NonNull
   public final TextView dateText;

   @NonNull
   public final TextView countText;

   @NonNull
   public final TextView descText;

   public DetailCardBinding(@NonNull LinearLayout rootView, @NonNull ConstraintLayout content, 
       @NonNull ImageView coverImage, @NonNull ImageView iconA, @NonNull ImageView iconB, 
       @NonNull RoundImageView avatarImage, @NonNull TagView tagView, @NonNull TextView titleText, 
       @NonNull TextView authorText, @NonNull TextView statusText, @NonNull TextView dateText, 
       @NonNull TextView countText, @NonNull TextView descText) {
      // Assignment is purely by position. Several parameters share ImageView or TextView types, so
      // passing them out of order compiles and silently swaps the fields.
      this.rootView = rootView;
      this.content = content;
      this.coverImage = coverImage;
      this.iconA = iconA;
      this.iconB = iconB;
      this.avatarImage = avatarImage;
      this.tagView = tagView;
      this.titleText = titleText;
      this.authorText = authorText;
      this.statusText = statusText;
      this.dateText = dateText;
      this.countText = countText;
      this.descText = descText;
   }

   @NonNull
   @Override
   public View getRoot() {
      return rootView;
   }
}
