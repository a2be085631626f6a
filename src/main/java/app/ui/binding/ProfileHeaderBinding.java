/*
 * Holds a profile header's ConstraintLayout root, a FrameLayout container and a nested
 * ImageTitleBinding. getRoot returns the ConstraintLayout root.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ProfileHeaderBinding implements ViewBinding {
   /**
    * getRoot returns this view, so it is the one a host attaches or returns as the header.
    */
   @NonNull
   public final ConstraintLayout rootView;

   @NonNull
   public final FrameLayout flContainer;

   @NonNull
   public final ImageTitleBinding include;

   public ProfileHeaderBinding(@NonNull ConstraintLayout rootView, @NonNull View arch, 
       @NonNull View barrier, @NonNull View guideline, @NonNull View topGuideline,
       @NonNull FrameLayout flContainer, @NonNull ImageTitleBinding include, @NonNull ImageView ivRange,
       @NonNull ImageView ivToday, @NonNull ImageView ivTotal, @NonNull TextView tvCollect,
       @NonNull TextView tvHistory, @NonNull TextView tvWall) {
      this.rootView = rootView;
      this.flContainer = flContainer;
      // include is a nested binding, so its views are reached through it rather than through
      // this class.
      this.include = include;
   }

   @NonNull
   @Override
   public View getRoot() {
      return rootView;
   }
}
