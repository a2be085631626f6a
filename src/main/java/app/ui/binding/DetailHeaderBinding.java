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

/**
 * Holds the views of one layout. The constructor discards topImage, timeAgoText and
 * probabilityTextLabel, yet bind still requires each of them to exist.
 */
public final class DetailHeaderBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final TextView extraText1;

  @NonNull
  public final TextView extraText2;

  @NonNull
  public final TextView extraText3;

  @NonNull
  public final TextView extraText4;

  @NonNull
  public final ImageView fourthImage;

  @NonNull
  public final Group group;
  public final Group freeGroup;

  @NonNull
  public final TextView labelText;

  @NonNull
  public final TextView ratingLabel;

  @NonNull
  public final TextView ratingText;

  @NonNull
  public final ImageView secondImage;

  @NonNull
  public final ImageView thirdImage;

  @NonNull
  public final TextView extraText5;

  @NonNull
  public final TextView extraText6;

  // The pay item adapter's names for the same views.
  public final View bgFreeDeliveryStroke;
  public final TextView originalPrice;
  public final TextView svipItemSubtitle;
  public final TextView svipItemTitle;
  public final TextView tvFreeOriginal;
  public final TextView tvFreePrice;
  public final TextView tvFreeSubTitle;
  public final TextView tvFreeTitle;
  public final TextView tvPrice;
  public final TextView tvSvipSuggestions;

  /**
   * The arguments are matched by position, and runs of TextView parameters mean a swapped argument
   * still compiles, so keep this order in step with the call in bind.
   */
  public DetailHeaderBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView topImage,
      @NonNull ImageView secondImage, @NonNull Group group, @NonNull ImageView thirdImage,
      @NonNull TextView dateText, @NonNull TextView timeAgoText, @NonNull ImageView fourthImage,
      @NonNull TextView labelText, @NonNull TextView ratingLabel, @NonNull TextView ratingText,
      @NonNull TextView extraText1, @NonNull TextView extraText2, @NonNull TextView extraText3,
      @NonNull TextView extraText4, @NonNull TextView extraText5,
      @NonNull TextView probabilityTextLabel, @NonNull TextView extraText6) {
    this.rootView = rootView;
    this.dateText = dateText;
    this.extraText1 = extraText1;
    this.extraText2 = extraText2;
    this.extraText3 = extraText3;
    this.extraText4 = extraText4;
    this.fourthImage = fourthImage;
    this.group = group;
    this.freeGroup = group;
    this.labelText = labelText;
    this.ratingLabel = ratingLabel;
    this.ratingText = ratingText;
    this.secondImage = secondImage;
    this.thirdImage = thirdImage;
    this.extraText5 = extraText5;
    this.extraText6 = extraText6;
    this.bgFreeDeliveryStroke = topImage;
    this.originalPrice = dateText;
    this.svipItemSubtitle = labelText;
    this.svipItemTitle = ratingLabel;
    this.tvFreeOriginal = ratingText;
    this.tvFreePrice = extraText1;
    this.tvFreeSubTitle = extraText2;
    this.tvFreeTitle = extraText4;
    this.tvPrice = extraText5;
    this.tvSvipSuggestions = extraText6;
  }

  /** Inflates the pay item layout (item_vip) and binds it. */
  @NonNull
  public static DetailHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_vip, parent, false);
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
   * Builds the binding from an already inflated view. It throws NullPointerException on the first
   * missing child, and ClassCastException if a child or the root has another type.
   */
  @NonNull
  public static DetailHeaderBinding bind(@NonNull View rootView) {
    // Looks up every required child; the first missing one is reported by its resource name.
    int id;
    // The ids are checked in ascending order, and only the first absent one is reported even when
    // several are missing.
    missingId: {
      id = 2131230907;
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
      Group group = (Group) rootView.findViewById(id);
      if (group == null) {
        break missingId;
      }

      id = 2131231182;
      ImageView thirdImage = (ImageView) rootView.findViewById(id);
      if (thirdImage == null) {
        break missingId;
      }

      id = 2131231858;
      TextView dateText = (TextView) rootView.findViewById(id);
      if (dateText == null) {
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
      TextView labelText = (TextView) rootView.findViewById(id);
      if (labelText == null) {
        break missingId;
      }

      id = 2131232024;
      TextView ratingLabel = (TextView) rootView.findViewById(id);
      if (ratingLabel == null) {
        break missingId;
      }

      id = 2131232165;
      TextView ratingText = (TextView) rootView.findViewById(id);
      if (ratingText == null) {
        break missingId;
      }

      id = 2131232166;
      TextView extraText1 = (TextView) rootView.findViewById(id);
      if (extraText1 == null) {
        break missingId;
      }

      id = 2131232167;
      TextView extraText2 = (TextView) rootView.findViewById(id);
      if (extraText2 == null) {
        break missingId;
      }

      id = 2131232168;
      TextView extraText3 = (TextView) rootView.findViewById(id);
      if (extraText3 == null) {
        break missingId;
      }

      id = 2131232193;
      TextView extraText4 = (TextView) rootView.findViewById(id);
      if (extraText4 == null) {
        break missingId;
      }

      id = 2131232219;
      TextView extraText5 = (TextView) rootView.findViewById(id);
      if (extraText5 == null) {
        break missingId;
      }

      id = 2131232220;
      TextView probabilityTextLabel = (TextView) rootView.findViewById(id);
      if (probabilityTextLabel == null) {
        break missingId;
      }

      id = 2131232253;
      TextView extraText6 = (TextView) rootView.findViewById(id);
      if (extraText6 == null) {
        break missingId;
      }

      // The root cast comes after every lookup succeeds, so a missing child is reported before a
      // wrong root type.
      return new DetailHeaderBinding((ConstraintLayout) rootView, topImage, secondImage, group,
          thirdImage, dateText, timeAgoText, fourthImage, labelText, ratingLabel, ratingText,
          extraText1, extraText2, extraText3, extraText4, extraText5, probabilityTextLabel,
          extraText6);
    }
    // id still holds the value from the lookup that failed, because every break happens right
    // after that assignment.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
