/*
 * Binds one list item layout to typed fields. inflate builds the view tree and hands its root to
 * bind, which searches that root for seventeen required children in a fixed order and passes them
 * to the constructor. The first child that cannot be found ends the search with a
 * NullPointerException naming its resource, so no partly filled binding is returned.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import com.brileno.comic.R;

import androidx.viewbinding.ViewBinding;

public final class DetailHeaderBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView originalPrice;

  @NonNull
  public final TextView tvFreePrice;

  @NonNull
  public final TextView tvFreeSubTitle;

  @NonNull
  public final TextView extraText3;

  @NonNull
  public final TextView tvFreeTitle;

  @NonNull
  public final ImageView fourthImage;

  @NonNull
  public final Group freeGroup;

  @NonNull
  public final TextView svipItemSubtitle;

  @NonNull
  public final TextView svipItemTitle;

  @NonNull
  public final TextView tvFreeOriginal;

  @NonNull
  public final ImageView secondImage;

  @NonNull
  public final ImageView thirdImage;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvSvipSuggestions;

  public final View bgFreeDeliveryStroke;

  /**
   * The arguments are positional and twelve of them are TextViews, so a swapped pair compiles and
   * binds the wrong text. bind calls this with exactly the order of the signature.
   */
  public DetailHeaderBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView topImage,
      @NonNull ImageView secondImage, @NonNull Group freeGroup, @NonNull ImageView thirdImage,
      @NonNull TextView originalPrice, @NonNull TextView timeAgoText, @NonNull ImageView fourthImage,
      @NonNull TextView svipItemSubtitle, @NonNull TextView svipItemTitle, @NonNull TextView tvFreeOriginal,
      @NonNull TextView tvFreePrice, @NonNull TextView tvFreeSubTitle, @NonNull TextView extraText3,
      @NonNull TextView tvFreeTitle, @NonNull TextView tvPrice,
      @NonNull TextView probabilityTextLabel, @NonNull TextView tvSvipSuggestions) {
    this.rootView = rootView;
    this.originalPrice = originalPrice;
    this.tvFreePrice = tvFreePrice;
    this.tvFreeSubTitle = tvFreeSubTitle;
    this.extraText3 = extraText3;
    this.tvFreeTitle = tvFreeTitle;
    this.fourthImage = fourthImage;
    this.freeGroup = freeGroup;
    this.svipItemSubtitle = svipItemSubtitle;
    this.svipItemTitle = svipItemTitle;
    this.tvFreeOriginal = tvFreeOriginal;
    this.secondImage = secondImage;
    this.thirdImage = thirdImage;
    this.tvPrice = tvPrice;
    this.tvSvipSuggestions = tvSvipSuggestions;
    this.bgFreeDeliveryStroke = topImage;
  }

  /** Inflates the pay item layout (item_vip) and binds it. */
  @NonNull
  public static DetailHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params for parent without adding
    // the view. The view is added explicitly below.
    View root = inflater.inflate(R.layout.item_vip, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Works on any view tree that holds these ids. rootView itself must be a ConstraintLayout, and
   * the cast that checks this runs only after every lookup succeeds.
   */
  @NonNull
  public static DetailHeaderBinding bind(@NonNull View rootView) {
    // Looks up every required child; the first missing one is reported by its resource name.
    int id;
    // id is declared outside the labelled block so that, after a break, it still holds the id
    // whose lookup failed and can be turned into a name below.
    missingId: {
      id = 2131230907;
      // findViewById searches rootView and its descendants and returns null when none has this id.
      // The cast assumes the expected class, so a view of another class fails with
      // ClassCastException instead of the missing-view error.
      ImageView topImage = (ImageView) rootView.findViewById(id);
      if (topImage == null) {
        break missingId;
      }

      id = 2131230908;
      ImageView secondImage = (ImageView) rootView.findViewById(id);
      if (secondImage == null) {
        break missingId;
      }

      id = 2131231099;
      Group freeGroup = (Group) rootView.findViewById(id);
      if (freeGroup == null) {
        break missingId;
      }

      id = 2131231182;
      ImageView thirdImage = (ImageView) rootView.findViewById(id);
      if (thirdImage == null) {
        break missingId;
      }

      id = 2131231858;
      TextView originalPrice = (TextView) rootView.findViewById(id);
      if (originalPrice == null) {
        break missingId;
      }

      id = 2131231881;
      TextView timeAgoText = (TextView) rootView.findViewById(id);
      if (timeAgoText == null) {
        break missingId;
      }

      id = 2131232022;
      ImageView fourthImage = (ImageView) rootView.findViewById(id);
      if (fourthImage == null) {
        break missingId;
      }

      id = 2131232023;
      TextView svipItemSubtitle = (TextView) rootView.findViewById(id);
      if (svipItemSubtitle == null) {
        break missingId;
      }

      id = 2131232024;
      TextView svipItemTitle = (TextView) rootView.findViewById(id);
      if (svipItemTitle == null) {
        break missingId;
      }

      id = 2131232165;
      TextView tvFreeOriginal = (TextView) rootView.findViewById(id);
      if (tvFreeOriginal == null) {
        break missingId;
      }

      id = 2131232166;
      TextView tvFreePrice = (TextView) rootView.findViewById(id);
      if (tvFreePrice == null) {
        break missingId;
      }

      id = 2131232167;
      TextView tvFreeSubTitle = (TextView) rootView.findViewById(id);
      if (tvFreeSubTitle == null) {
        break missingId;
      }

      id = 2131232168;
      TextView extraText3 = (TextView) rootView.findViewById(id);
      if (extraText3 == null) {
        break missingId;
      }

      id = 2131232193;
      TextView tvFreeTitle = (TextView) rootView.findViewById(id);
      if (tvFreeTitle == null) {
        break missingId;
      }

      id = 2131232219;
      TextView tvPrice = (TextView) rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = 2131232220;
      TextView probabilityTextLabel = (TextView) rootView.findViewById(id);
      if (probabilityTextLabel == null) {
        break missingId;
      }

      id = 2131232253;
      TextView tvSvipSuggestions = (TextView) rootView.findViewById(id);
      if (tvSvipSuggestions == null) {
        break missingId;
      }

      return new DetailHeaderBinding((ConstraintLayout) rootView, topImage, secondImage, freeGroup,
          thirdImage, originalPrice, timeAgoText, fourthImage, svipItemSubtitle, svipItemTitle, tvFreeOriginal,
          tvFreePrice, tvFreeSubTitle, extraText3, tvFreeTitle, tvPrice, probabilityTextLabel,
          tvSvipSuggestions);
    }
    // For example, if topImage and secondImage are found but freeGroup is not, the break leaves id
    // at the third lookup's value and that resource name is reported. getResourceName itself
    // throws Resources.NotFoundException for an id with no entry.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix followed by the full package:type/entry name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
