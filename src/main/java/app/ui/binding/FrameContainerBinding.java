/*
 * Wraps a container layout's root and its FrameLayout child. There are two constructors, one for a
 * ConstraintLayout root and one for a FrameLayout root.
 */
package app.ui.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class FrameContainerBinding implements ViewBinding {
   @NonNull
   public final ViewGroup rootView;

   @NonNull
   public final FrameLayout container;

   public FrameContainerBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout container) {
      this.rootView = rootView;
      this.container = container;
   }

   /**
    * Only the root is kept.
    * frame is accepted but discarded.
    */
   public FrameContainerBinding(FrameLayout rootView, FrameLayout frame) {
      this.rootView = rootView;
      this.container = null;
   }

   @NonNull
   @Override
   public View getRoot() {
      return rootView;
   }
}
