/*
 * Holds direct references to the views of one banner screen layout so callers can reach them
 * without repeated lookups. A caller passes each view, already found, to the constructor, which
 * copies them into final fields, and getRoot then exposes the outer FrameLayout as the ViewBinding
 * contract requires. Nothing here looks up or checks views, so every argument must already come
 * from the same inflated tree.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.brileno.comic.mvvm.view.widget.HomeButtonView;
import com.shulin.tools.widget.banner.BannerBackdropView;
import com.shulin.tools.widget.banner.BannerSubscript;
import com.shulin.tools.widget.banner.IndicatorView;
import com.shulin.tools.widget.nestedscrolling.SpringLayout;
import com.shulin.tools.widget.nestedscrolling.SpringScrollView;
import androidx.viewbinding.ViewBinding;

public final class BannerHomeBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final BannerBackdropView bannerBackdrop;

  @NonNull
  public final BannerSubscript bannerSubscript;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final View divider;

  @NonNull
  public final HomeButtonView homeButton;

  @NonNull
  public final IndicatorView indicator;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SpringLayout scrollLayout;

  @NonNull
  public final SpringScrollView scrollView;

  /**
   * The parameter order differs from the field order, so callers must follow this signature.
   * divider is typed as plain View, so any view passed in last place compiles.
   */
  public BannerHomeBinding(@NonNull FrameLayout rootView, @NonNull BannerSubscript bannerSubscript,
      @NonNull BannerBackdropView bannerBackdrop, @NonNull HomeButtonView homeButton,
      @NonNull ConstraintLayout container, @NonNull IndicatorView indicator,
      @NonNull RecyclerView recyclerView, @NonNull SpringLayout scrollLayout,
      @NonNull SpringScrollView scrollView, @NonNull View divider) {
    this.rootView = rootView;
    this.bannerBackdrop = bannerBackdrop;
    this.bannerSubscript = bannerSubscript;
    this.container = container;
    this.divider = divider;
    this.homeButton = homeButton;
    this.indicator = indicator;
    this.recyclerView = recyclerView;
    this.scrollLayout = scrollLayout;
    this.scrollView = scrollView;
  }

  /**
   * Returns the FrameLayout given as the first constructor argument, unchanged.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
