package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.iBookStar.R;
import com.shulin.tools.widget.RatioImageView;
import com.shulin.tools.widget.tag.TagView;
import androidx.viewbinding.ViewBinding;

/**
 * Holds the views of one inflated layout so callers reach each child without repeated lookups.
 * Every field is set once in the constructor and never reassigned.
 */
public final class TagCardBinding2 implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final View backgroundView;
  public final View container;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final RatioImageView coverImage;

  @NonNull
  public final TextView subtitleText;
  public final TextView tvDesc;

  @NonNull
  public final ImageView iconImage;
  public final ImageView ivVipTag;

  @NonNull
  public final TagView tagView;

  @NonNull
  public final TextView descriptionText;
  public final TextView tvTitle;

  @NonNull
  public final TextView titleText;
  public final TextView ivUpdate;

  /**
   * The parameter order differs from the field order; arguments are matched by position, so a
   * caller must pass contentLayout seventh, not third.
   */
  public TagCardBinding2(@NonNull ConstraintLayout rootView, @NonNull View backgroundView,
      @NonNull CardView cardView, @NonNull RatioImageView coverImage, @NonNull TextView subtitleText,
      @NonNull ImageView iconImage, @NonNull ConstraintLayout contentLayout, @NonNull TagView tagView,
      @NonNull TextView descriptionText, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.backgroundView = backgroundView;
    this.container = backgroundView;
    this.contentLayout = contentLayout;
    this.cardView = cardView;
    this.coverImage = coverImage;
    this.subtitleText = subtitleText;
    this.tvDesc = subtitleText;
    this.iconImage = iconImage;
    this.ivVipTag = iconImage;
    this.tagView = tagView;
    this.descriptionText = descriptionText;
    this.tvTitle = descriptionText;
    this.titleText = titleText;
    this.ivUpdate = titleText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static TagCardBinding2 bind(@NonNull View rootView) {
    // Looks up every required child; the first missing one is reported by its resource name.
    int id;
    // Each lookup stores its id before searching, so when a child is absent the code after this
    // block still knows which id to name in the exception.
    missingId: {
      id = 2131230902;
      View backgroundView = rootView.findViewById(id);
      if (backgroundView == null) {
        break missingId;
      }

      id = 2131230938;
      CardView cardView = (CardView) rootView.findViewById(id);
      if (cardView == null) {
        break missingId;
      }

      id = 2131231147;
      RatioImageView coverImage = (RatioImageView) rootView.findViewById(id);
      if (coverImage == null) {
        break missingId;
      }

      id = 2131231239;
      TextView subtitleText = (TextView) rootView.findViewById(id);
      if (subtitleText == null) {
        break missingId;
      }

      id = 2131231242;
      ImageView iconImage = (ImageView) rootView.findViewById(id);
      if (iconImage == null) {
        break missingId;
      }

      // The root itself serves as contentLayout, so this cast fails with a ClassCastException, not
      // the missing-view message, when the root is not a ConstraintLayout.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      id = 2131232032;
      TagView tagView = (TagView) rootView.findViewById(id);
      if (tagView == null) {
        break missingId;
      }

      id = 2131232154;
      TextView descriptionText = (TextView) rootView.findViewById(id);
      if (descriptionText == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView titleText = (TextView) rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      // contentLayout is passed twice, so rootView and contentLayout always refer to the same
      // object.
      return new TagCardBinding2(contentLayout, backgroundView, cardView, coverImage,
          subtitleText, iconImage, contentLayout, tagView, descriptionText, titleText);
    }
    // getResourceName throws its own exception if the id has no resource entry, which would
    // replace the message below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
