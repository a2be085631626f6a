/*
 * Holds ready-made views of a banner layout rooted at a LinearLayout: a Banner, a
 * BannerBackdropView and four text views. The caller finds the views and passes them all to the
 * constructor, then reaches each one through its public final field. getRoot returns the
 * LinearLayout so the whole tree can be attached or shown.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.shulin.tools.widget.banner.Banner;
import com.shulin.tools.widget.banner.BannerBackdropView;

import androidx.viewbinding.ViewBinding;

public final class BannerItemBinding implements ViewBinding {
  /**
   * The NonNull marks guide tooling only; nothing here checks the arguments at run time.
   */
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final Banner banner;

  @NonNull
  public final BannerBackdropView backdrop;

  @NonNull
  public final TextView textOne;

  @NonNull
  public final TextView textTwo;

  @NonNull
  public final TextView textThree;

  @NonNull
  public final TextView textFour;

  public BannerItemBinding(@NonNull LinearLayout rootLayout, @NonNull Banner banner,
      @NonNull BannerBackdropView backdrop, @NonNull TextView textOne, @NonNull TextView textTwo,
      @NonNull TextView textThree, @NonNull TextView textFour) {
    this.rootLayout = rootLayout;
    this.banner = banner;
    this.backdrop = backdrop;
    this.textOne = textOne;
    this.textTwo = textTwo;
    this.textThree = textThree;
    this.textFour = textFour;
  }

  @Override
  @NonNull
  public View getRoot() {
    // The root passed in is returned as is, so callers attach this LinearLayout rather than any
    // child.
    return rootLayout;
  }
}
