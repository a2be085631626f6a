/*
 * Binds one row layout with a ConstraintLayout root. bind looks up an image and three TextViews by
 * id in a fixed order and stops at the first missing one with a NullPointerException naming it.
 * Otherwise it hands them to the constructor, whose fields callers then read directly.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.iBookStar.R;
import androidx.viewbinding.ViewBinding;

/**
 * Holds the views of one layout. tvTitle is bound from a different id than R.id.tv_title; that
 * id fills tvGo.
 */
public final class TitleRowBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvGo;

  public TitleRowBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imageView,
      @NonNull TextView tvTitle, @NonNull TextView tvDesc,
      @NonNull TextView tvGo) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.tvTitle = tvTitle;
    this.tvDesc = tvDesc;
    this.tvGo = tvGo;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * rootView must be a ConstraintLayout. It is cast only in the final return, after all four
   * lookups have succeeded.
   */
  @NonNull
  public static TitleRowBinding bind(@NonNull View rootView) {
    // Looks up every required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = 2131231187;
      ImageView imageView = (ImageView) rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      id = 2131232154;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = 2131232173;
      TextView tvDesc = (TextView) rootView.findViewById(id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvGo = (TextView) rootView.findViewById(id);
      if (tvGo == null) {
        break missingId;
      }

      return new TitleRowBinding((ConstraintLayout) rootView, imageView, tvTitle, tvDesc,
          tvGo);
    }
    // After a break, id holds the failed lookup. With imageView and tvTitle present but tvDesc
    // absent, the third id reaches getResourceName and the message ends with that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
