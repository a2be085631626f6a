package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.iBookStar.R;
import androidx.viewbinding.ViewBinding;

/**
 * Holds the views of one layout. titleText is bound from a different id than R.id.tv_title; that
 * id fills fishingGroupEditText.
 */
public final class TitleRowBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView icon;
  public final ImageView imageView;

  @NonNull
  public final TextView titleText;
  public final TextView tvTitle;

  @NonNull
  public final TextView subtitleText;
  public final TextView tvDesc;

  @NonNull
  public final TextView fishingGroupEditText;
  public final TextView tvGo;

  public TitleRowBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView icon,
      @NonNull TextView titleText, @NonNull TextView subtitleText,
      @NonNull TextView fishingGroupEditText) {
    this.rootView = rootView;
    this.icon = icon;
    this.imageView = icon;
    this.titleText = titleText;
    this.tvTitle = titleText;
    this.subtitleText = subtitleText;
    this.tvDesc = subtitleText;
    this.fishingGroupEditText = fishingGroupEditText;
    this.tvGo = fishingGroupEditText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Builds the binding from an already inflated view and throws NullPointerException naming the
   * first missing child.
   */
  @NonNull
  public static TitleRowBinding bind(@NonNull View rootView) {
    // Looks up every required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = 2131231187;
      ImageView icon = (ImageView) rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }

      id = 2131232154;
      TextView titleText = (TextView) rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      // This child is stored in the subtitleText field although the local is named titleText2.
      id = 2131232173;
      TextView titleText2 = (TextView) rootView.findViewById(id);
      if (titleText2 == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView fishingGroupEditText = (TextView) rootView.findViewById(id);
      if (fishingGroupEditText == null) {
        break missingId;
      }

      // A wrong root type throws ClassCastException here, only after all four children have been
      // found.
      return new TitleRowBinding((ConstraintLayout) rootView, icon, titleText, titleText2,
          fishingGroupEditText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
