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

import common.view.RootBinding;

/**
 * Holds the views of one home tab: banner parts, the button, the indicator, the scrolling
 * containers and a divider.
 */
public final class HomeTabBinding implements RootBinding {
  @NonNull
  public final FrameLayout rootLayout;

  @NonNull
  public final BannerSubscript subscript;

  @NonNull
  public final BannerBackdropView backdrop;

  @NonNull
  public final HomeButtonView homeButton;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final IndicatorView indicator;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SpringLayout springLayout;

  @NonNull
  public final SpringScrollView scrollView;

  @NonNull
  public final View divider;

  /**
   * The arguments map one to one onto the fields, in the same order. Every one is stored.
   */
  public HomeTabBinding(@NonNull FrameLayout rootLayout, @NonNull BannerSubscript subscript,
      @NonNull BannerBackdropView backdrop, @NonNull HomeButtonView homeButton,
      @NonNull ConstraintLayout contentLayout, @NonNull IndicatorView indicator,
      @NonNull RecyclerView recyclerView, @NonNull SpringLayout springLayout,
      @NonNull SpringScrollView scrollView, @NonNull View divider) {
    this.rootLayout = rootLayout;
    this.subscript = subscript;
    this.backdrop = backdrop;
    this.homeButton = homeButton;
    this.contentLayout = contentLayout;
    this.indicator = indicator;
    this.recyclerView = recyclerView;
    this.springLayout = springLayout;
    this.scrollView = scrollView;
    this.divider = divider;
  }

  /**
   * The frame root is what the tab host attaches.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootLayout;
  }
}
