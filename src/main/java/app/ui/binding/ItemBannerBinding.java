/*
 * Binds an item layout whose root is a ConstraintLayout, keeping three image views and a text
 * view. bind looks each view up by id under the given root, stopping at the first one missing, and
 * either builds the binding or throws with that id's resource name. getRoot returns the root.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

public final class ItemBannerBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ConstraintLayout containerLayout;

  @NonNull
  public final ImageView imageOne;

  @NonNull
  public final ImageView imageTwo;

  @NonNull
  public final ImageView imageThree;

  @NonNull
  public final TextView textView;

  public ItemBannerBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull ConstraintLayout containerLayout, @NonNull ImageView imageOne,
      @NonNull ImageView imageTwo, @NonNull ImageView imageThree, @NonNull TextView textView) {
    this.rootLayout = rootLayout;
    this.containerLayout = containerLayout;
    this.imageOne = imageOne;
    this.imageTwo = imageTwo;
    this.imageThree = imageThree;
    this.textView = textView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ItemBannerBinding bind(@NonNull View rootView) {
    // The root itself is used as the container, so containerLayout and rootLayout refer to the
    // same view.
    ConstraintLayout containerLayout = (ConstraintLayout) rootView;

    // The id is set before each lookup so that, on a miss, it still names the view that failed.
    int id = 2131231218;
    // Leaving the block early keeps the id of the first view that is missing
    missingView:
    {
      // The cast lets null through unchanged, but a view of another type under this id throws
      // ClassCastException here.
      ImageView imageOne = (ImageView) rootView.findViewById(id);
      if (imageOne == null) {
        break missingView;
      }

      id = 2131231219;
      ImageView imageTwo = (ImageView) rootView.findViewById(id);
      if (imageTwo == null) {
        break missingView;
      }

      id = 2131231896;
      ImageView imageThree = (ImageView) rootView.findViewById(id);
      if (imageThree == null) {
        break missingView;
      }

      id = 2131232199;
      TextView textView = (TextView) rootView.findViewById(id);
      if (textView == null) {
        break missingView;
      }

      // The root is cast again for the first argument; it is the same object as containerLayout.
      return new ItemBannerBinding((ConstraintLayout) rootView, containerLayout, imageOne, imageTwo,
          imageThree, textView);
    }

    // For example, if imageTwo is missing, id still holds 2131231219, and getResourceName turns it
    // into its package:type/name form for the message.
    throw new NullPointerException("Missing required view with ID: "
        .concat(rootView.getResources().getResourceName(id)));
  }
}
