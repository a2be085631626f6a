/*
 * Keeps a card's FrameLayout root, cover image and title text as fields so a list item can fill
 * them directly.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class SimpleCardBinding implements ViewBinding {
   @NonNull
   public final FrameLayout rootView;

   @NonNull
   public final ImageView coverImage;

   @NonNull
   public final TextView titleText;

   /**
    * subtitleText comes before titleText and both are TextView, so nothing but their position
    * tells them apart at a call site.
    */
   public SimpleCardBinding(@NonNull FrameLayout rootView, @NonNull ImageView coverImage, 
       @NonNull TextView subtitleText, @NonNull TextView titleText) {
      this.rootView = rootView;
      this.coverImage = coverImage;
      this.titleText = titleText;
   }

   @NonNull
   @Override
   public View getRoot() {
      return rootView;
   }
}
