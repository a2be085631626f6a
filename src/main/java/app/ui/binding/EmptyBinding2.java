/*
 * Holds a FrameLayout root and one text view for a layout, both set once through the constructor.
 * getRoot returns the FrameLayout.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBinding;

public final class EmptyBinding2 implements ViewBinding {
  @NonNull
  public final FrameLayout rootLayout;

  @NonNull
  public final TextView textView;

  /**
   * Of the two TextView parameters, the fifth argument, named textView, is the one the field
   * keeps.
   */
  public EmptyBinding2(@NonNull FrameLayout rootLayout, @NonNull TextView textOne,
      @NonNull ImageView imageView, @NonNull TextView textTwo,
      @NonNull TextView textView, @NonNull View frameLayout) {
    this.rootLayout = rootLayout;
    this.textView = textView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootLayout;
  }
}
