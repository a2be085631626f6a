package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.shulin.tools.widget.banner.BannerVip;
import com.shulin.tools.widget.banner.IndicatorView;
import com.shulin.tools.widget.nestedscrolling.SpringLayout;
import com.shulin.tools.widget.nestedscrolling.SpringScrollView;

/**
 * Binds a home banner with an indicator, a list and nested spring scrolling in a FrameLayout root.
 */
public final class HomeBannerBinding implements ViewBinding {
   @NonNull
   public final FrameLayout rootView;

   @NonNull
   public final BannerVip banner;

   @NonNull
   public final ConstraintLayout contentLayout;

   @NonNull
   public final ImageView backgroundImage;

   @NonNull
   public final IndicatorView indicatorView;

   @NonNull
   public final RecyclerView recyclerView;

   @NonNull
   public final SpringLayout scrollLayout;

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
      // contentLayout comes from backgroundLayout, and backgroundImage from the ImageView named
      // contentLayout; renaming either side without the other swaps them.
      this.contentLayout = backgroundLayout;
      this.backgroundImage = contentLayout;
      this.indicatorView = indicatorView;
      this.recyclerView = recyclerView;
      this.scrollLayout = scrollLayout;
      this.scrollView = scrollView;
   }

   @NonNull
   @Override
   public View getRoot() {
      return rootView;
   }
}
