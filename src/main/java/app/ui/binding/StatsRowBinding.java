/*
 * Keeps final references to one row layout under a LinearLayout root, an icon and four TextViews,
 * all set once by the constructor. getRoot returns the root for the ViewBinding contract.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBinding;

public final class StatsRowBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textView4;

  /**
   * textView1 to textView4 share a type, so they must be passed in the intended order; a swap
   * compiles unnoticed.
   */
  public StatsRowBinding(@NonNull LinearLayout rootView, @NonNull ImageView icon,
      @NonNull TextView textView1, @NonNull TextView textView2, @NonNull TextView textView3,
      @NonNull TextView textView4) {
    this.rootView = rootView;
    this.icon = icon;
    this.textView1 = textView1;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.textView4 = textView4;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
