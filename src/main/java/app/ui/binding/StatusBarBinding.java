/*
 * Binds one small bar layout whose root is a FrameLayout. bind looks up an icon and three
 * TextViews by numeric id, throws if any is absent, and passes them with the root to the
 * constructor, which stores them as final fields. When built through bind, the root fills both
 * rootView and frameContainer, so both fields point at the same object.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBinding;

public final class StatusBarBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final TextView textRight;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final FrameLayout frameContainer;

  public StatusBarBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout frameContainer,
      @NonNull ImageView icon, @NonNull TextView statusText, @NonNull TextView textRight,
      @NonNull TextView textView2) {
    this.rootView = rootView;
    this.icon = icon;
    this.statusText = statusText;
    this.textRight = textRight;
    this.textView2 = textView2;
    this.frameContainer = frameContainer;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static StatusBarBinding bind(@NonNull View rootView) {
    // Looks up every required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // The root doubles as frameContainer and is cast before any lookup. A root of another type
      // therefore fails at once with ClassCastException rather than with the missing-view error.
      FrameLayout frameContainer = (FrameLayout) rootView;

      id = 2131231172;
      ImageView icon = (ImageView) rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }

      id = 2131232150;
      TextView statusText = (TextView) rootView.findViewById(id);
      if (statusText == null) {
        break missingId;
      }

      id = 2131232162;
      TextView textRight = (TextView) rootView.findViewById(id);
      if (textRight == null) {
        break missingId;
      }

      id = 2131232219;
      TextView textView2 = (TextView) rootView.findViewById(id);
      if (textView2 == null) {
        break missingId;
      }

      return new StatusBarBinding((FrameLayout) rootView, frameContainer, icon, statusText,
          textRight, textView2);
    }
    // id still holds the value of the failed lookup. For example, if icon and statusText exist but
    // textRight does not, the third id is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
