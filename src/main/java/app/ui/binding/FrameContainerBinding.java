package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Pairs a ConstraintLayout root with one FrameLayout container; no bind or inflate factory exists
 * here.
 */
public final class FrameContainerBinding implements ViewBinding {
   @NonNull
   public final ConstraintLayout rootView;

   @NonNull
   public final FrameLayout container;

   public FrameContainerBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout container) {
      this.rootView = rootView;
      this.container = container;
   }

   @NonNull
   @Override
   public View getRoot() {
      return rootView;
   }
}
