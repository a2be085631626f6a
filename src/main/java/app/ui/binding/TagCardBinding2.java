/*
 * Binds one card item layout whose root is a ConstraintLayout. bind searches the root for eight
 * required children in a fixed order, throws on the first one missing, and passes the found views
 * to the constructor, which stores them as final fields. The root is cast once and passed twice,
 * so rootView and contentLayout refer to the same object.
 */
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

public final class TagCardBinding2 implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final View container;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final RatioImageView coverImage;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final ImageView ivVipTag;

  @NonNull
  public final TagView tagView;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView ivUpdate;

  public TagCardBinding2(@NonNull ConstraintLayout rootView, @NonNull View container,
      @NonNull CardView cardView, @NonNull RatioImageView coverImage, @NonNull TextView tvDesc,
      @NonNull ImageView ivVipTag, @NonNull ConstraintLayout contentLayout, @NonNull TagView tagView,
      @NonNull TextView tvTitle, @NonNull TextView ivUpdate) {
    this.rootView = rootView;
    this.container = container;
    this.contentLayout = contentLayout;
    this.cardView = cardView;
    this.coverImage = coverImage;
    this.tvDesc = tvDesc;
    this.ivVipTag = ivVipTag;
    this.tagView = tagView;
    this.tvTitle = tvTitle;
    this.ivUpdate = ivUpdate;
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
    missingId: {
      id = 2131230902;
      // container is not cast, so a view of any class with this id is accepted.
      View container = rootView.findViewById(id);
      if (container == null) {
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
      TextView tvDesc = (TextView) rootView.findViewById(id);
      if (tvDesc == null) {
        break missingId;
      }

      id = 2131231242;
      ImageView ivVipTag = (ImageView) rootView.findViewById(id);
      if (ivVipTag == null) {
        break missingId;
      }

      // Taken from rootView rather than looked up. The cast sits between two lookups, so a root
      // that is not a ConstraintLayout fails with ClassCastException only after the first five
      // children are found.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      id = 2131232032;
      TagView tagView = (TagView) rootView.findViewById(id);
      if (tagView == null) {
        break missingId;
      }

      id = 2131232154;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // This lookup uses the R.id.tv_title constant rather than a numeric literal. Its view fills
      // ivUpdate, which is typed TextView, so the view with this id must be a TextView.
      id = R.id.tv_title;
      TextView ivUpdate = (TextView) rootView.findViewById(id);
      if (ivUpdate == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeed. The root goes in first place and again in
      // seventh, matching the constructor's rootView and contentLayout parameters.
      return new TagCardBinding2(contentLayout, container, cardView, coverImage,
          tvDesc, ivVipTag, contentLayout, tagView, tvTitle, ivUpdate);
    }
    // If, say, container, cardView and coverImage are found but tvDesc is not, id holds the fourth
    // lookup's value here. An id without a resource entry makes getResourceName throw
    // Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
