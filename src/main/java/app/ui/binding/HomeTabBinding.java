/*
 * Inflates the fragment_home_hot layout and binds its views into public final fields. inflate
 * creates the view tree with no parent, then fetches each view by id under the root and passes the
 * ten results to the constructor in order. The root must be a FrameLayout, or the cast throws
 * ClassCastException. getRoot returns that FrameLayout for the caller to attach.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.brileno.comic.R;
import com.brileno.comic.mvvm.view.widget.HomeButtonView;
import com.shulin.tools.widget.banner.BannerBackdropView;
import com.shulin.tools.widget.banner.BannerSubscript;
import com.shulin.tools.widget.banner.IndicatorView;
import com.shulin.tools.widget.nestedscrolling.SpringLayout;
import com.shulin.tools.widget.nestedscrolling.SpringScrollView;

import androidx.viewbinding.ViewBinding;

import static app.ui.binding.BindingViews.find;

public final class HomeTabBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootLayout;

  @NonNull
  public final BannerSubscript b;

  @NonNull
  public final BannerBackdropView bbv;

  /**
   * A HomeButtonView from the app's own widget package, bound from the hot_home_button id.
   */
  @NonNull
  public final HomeButtonView homeButton;

  @NonNull
  public final ConstraintLayout fl;

  /**
   * An IndicatorView from the banner widget package, bound from the hot_indicator id.
   */
  @NonNull
  public final IndicatorView indicator;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final SpringLayout springLayout;

  @NonNull
  public final SpringScrollView scrollView;

  @NonNull
  public final View vShadow;

  public HomeTabBinding(@NonNull FrameLayout rootLayout, @NonNull BannerSubscript b,
      @NonNull BannerBackdropView bbv, @NonNull HomeButtonView homeButton,
      @NonNull ConstraintLayout fl, @NonNull IndicatorView indicator,
      @NonNull RecyclerView rv, @NonNull SpringLayout springLayout,
      @NonNull SpringScrollView scrollView, @NonNull View vShadow) {
    this.rootLayout = rootLayout;
    this.b = b;
    this.bbv = bbv;
    this.homeButton = homeButton;
    this.fl = fl;
    this.indicator = indicator;
    this.rv = rv;
    this.springLayout = springLayout;
    this.scrollView = scrollView;
    this.vShadow = vShadow;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootLayout;
  }

  /** Inflates the hot tab (fragment_home_hot). */
  @NonNull
  public static HomeTabBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with a null parent and false leaves the tree unattached; the caller must add the
    // root to a container.
    View root = inflater.inflate(R.layout.fragment_home_hot, null, false);
    // The ids are listed in the same order as the constructor parameters, so changing one order
    // without the other misbinds the views.
    return new HomeTabBinding((FrameLayout) root, find(root, R.id.hot_banner),
        find(root, R.id.hot_backdrop), find(root, R.id.hot_home_button),
        find(root, R.id.hot_content), find(root, R.id.hot_indicator),
        find(root, R.id.hot_list), find(root, R.id.hot_spring),
        find(root, R.id.hot_scroll), find(root, R.id.hot_shadow));
  }
}
