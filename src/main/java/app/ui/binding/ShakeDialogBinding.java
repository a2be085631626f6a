/*
 * Inflates a shake dialog layout with a RelativeLayout root and binds its views by id. inflate
 * creates the tree without a parent and looks up seven views one after another. It builds the
 * binding only when all of them are present and otherwise throws a NullPointerException that names
 * the first missing id. getRoot returns the root RelativeLayout.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.iBookStar.R;
import com.brileno.comic.mvvm.view.widget.ShakeView;

import androidx.viewbinding.ViewBinding;

public final class ShakeDialogBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final RelativeLayout contentLayout;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final TextView numberOfGoldCoins;

  @NonNull
  public final TextView laySignTips;

  /**
   * A ShakeView from the app's own widget package.
   */
  @NonNull
  public final ShakeView shakeView;

  public ShakeDialogBinding(@NonNull RelativeLayout rootLayout,
      @NonNull RelativeLayout contentLayout, @NonNull ImageView iconImage,
      @NonNull ImageView actionImage, @NonNull LinearLayout buttonLayout,
      @NonNull TextView numberOfGoldCoins, @NonNull TextView laySignTips,
      @NonNull ShakeView shakeView) {
    this.rootLayout = rootLayout;
    this.contentLayout = contentLayout;
    this.iconImage = iconImage;
    this.numberOfGoldCoins = numberOfGoldCoins;
    this.laySignTips = laySignTips;
    this.shakeView = shakeView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ShakeDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with false leaves the tree unattached, so the caller must add the root itself.
    View root = inflater.inflate(2131427459, null, false);
    int id = 2131230926;
    // Leaving the block early keeps the id of the first view that is missing
    missingView:
    {
      // Each cast passes a null through, but a view of the wrong type under an id throws
      // ClassCastException at once.
      RelativeLayout contentLayout = (RelativeLayout) root.findViewById(id);
      if (contentLayout == null) {
        break missingView;
      }

      // This id comes from the imported R class, while the others are literal values.
      id = R.id.iv_close;
      ImageView iconImage = (ImageView) root.findViewById(id);
      if (iconImage == null) {
        break missingView;
      }

      // This view and the button layout below must exist too, or inflate throws, even though no
      // field keeps them.
      id = 2131231178;
      ImageView actionImage = (ImageView) root.findViewById(id);
      if (actionImage == null) {
        break missingView;
      }

      id = 2131231745;
      LinearLayout buttonLayout = (LinearLayout) root.findViewById(id);
      if (buttonLayout == null) {
        break missingView;
      }

      id = 2131231749;
      TextView numberOfGoldCoins = (TextView) root.findViewById(id);
      if (numberOfGoldCoins == null) {
        break missingView;
      }

      id = 2131231849;
      TextView laySignTips = (TextView) root.findViewById(id);
      if (laySignTips == null) {
        break missingView;
      }

      id = 2131231908;
      ShakeView shakeView = (ShakeView) root.findViewById(id);
      if (shakeView == null) {
        break missingView;
      }

      // The arguments follow the constructor's parameter order, so both must change together.
      return new ShakeDialogBinding((RelativeLayout) root, contentLayout, iconImage, actionImage,
           buttonLayout, numberOfGoldCoins, laySignTips, shakeView);
    }

    // For example, if the ShakeView is missing, id still holds 2131231908, and getResourceName
    // turns it into a readable name for the message.
    throw new NullPointerException("Missing required view with ID: "
        .concat(root.getResources().getResourceName(id)));
  }
}
