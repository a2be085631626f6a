/*
 * Bundles a FrameLayout item root with its icon, content layout and title text, so adapters and
 * screens can reach them as fields. The constructor stores the views as given, and getRoot returns
 * the FrameLayout.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class FrameItemBinding implements ViewBinding {
   @NonNull
   public final FrameLayout rootView;

   @NonNull
   public final ImageView iconView;

   @NonNull
   public final LinearLayout contentLayout;

   @NonNull
   public final TextView titleText;

   public FrameItemBinding(@NonNull FrameLayout rootView, @NonNull ImageView iconView, 
       @NonNull LinearLayout contentLayout, @NonNull TextView titleText) {
      // No lookups or checks happen here. The caller must pass views already found in the same
      // inflated item.
      this.rootView = rootView;
      this.iconView = iconView;
      this.contentLayout = contentLayout;
      this.titleText = titleText;
   }

   @NonNull
   @Override
   public View getRoot() {
      return rootView;
   }
}
