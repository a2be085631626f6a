package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.brileno.comic.R;
import com.shulin.tools.widget.banner.BannerVip;
import com.shulin.tools.widget.banner.IndicatorView;
import com.shulin.tools.widget.nestedscrolling.SpringLayout;
import com.shulin.tools.widget.nestedscrolling.SpringScrollView;

import static app.ui.binding.BindingViews.find;

/**
 * Binds a home banner with an indicator, a list and nested spring scrolling in a FrameLayout root.
 */
public final class HomeBannerBinding implements ViewBinding {
   @NonNull
   public final FrameLayout rootView;

   @NonNull
   public final BannerVip banner;
   public final BannerVip b;

   @NonNull
   public final ConstraintLayout contentLayout;
   public final ConstraintLayout fl;

   @NonNull
   public final ImageView backgroundImage;

   @NonNull
   public final IndicatorView indicatorView;
   public final IndicatorView indicator;

   @NonNull
   public final RecyclerView recyclerView;
   public final RecyclerView rv;

   @NonNull
   public final SpringLayout scrollLayout;
   public final SpringLayout refresh;

   @NonNull
   public final SpringScrollView scrollView;

   /**
    * Argument names do not match the fields they fill; see the assignments below. arch is accepted
    * but not stored.
    */
   public HomeBannerBinding(@NonNull FrameLayout rootView, @NonNull View arch, 
       @NonNull BannerVip container, @NonNull ConstraintLayout backgroundLayout, 
       @NonNull ImageView contentLayout, @NonNull IndicatorView indicatorView, 
       @NonNull RecyclerView recyclerView, @NonNull SpringLayout scrollLayout, 
       @NonNull SpringScrollView scrollView) {
      this.rootView = rootView;
      // banner comes from the argument named container.
      this.banner = container;
      this.b = container;
      // contentLayout comes from backgroundLayout, and backgroundImage from the ImageView named
      // contentLayout; renaming either side without the other swaps them.
      this.contentLayout = backgroundLayout;
      this.fl = backgroundLayout;
      this.backgroundImage = contentLayout;
      this.indicatorView = indicatorView;
      this.indicator = indicatorView;
      this.recyclerView = recyclerView;
      this.rv = recyclerView;
      this.scrollLayout = scrollLayout;
      this.refresh = scrollLayout;
      this.scrollView = scrollView;
   }

   @NonNull
   @Override
   public View getRoot() {
      return rootView;
   }

   /** The title bar the VIP tab pads below the status bar; set by inflate. */
   public View icTitle;

   /** Inflates the VIP tab (fragment_home_vip). */
   @NonNull
   public static HomeBannerBinding inflate(@NonNull LayoutInflater inflater) {
      View root = inflater.inflate(R.layout.fragment_home_vip, null, false);
      HomeBannerBinding binding = new HomeBannerBinding((FrameLayout) root, find(root, R.id.vip_arch),
          find(root, R.id.vip_banner), find(root, R.id.vip_content), find(root, R.id.vip_background),
          find(root, R.id.vip_indicator), find(root, R.id.vip_list), find(root, R.id.vip_spring),
          find(root, R.id.vip_scroll));
      binding.icTitle = find(root, R.id.vip_title);
      return binding;
   }
}
