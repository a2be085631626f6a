/*
 * Pairs a TextView root with a subtitle TextView. The constructor stores both, and getRoot returns
 * the root.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class TitleSubtitleBinding implements ViewBinding {
  @NonNull
  public final TextView rootView;

  @NonNull
  public final TextView subtitleText;

  public TitleSubtitleBinding(@NonNull TextView rootView, @NonNull TextView subtitleText) {
    this.rootView = rootView;
    this.subtitleText = subtitleText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

}
