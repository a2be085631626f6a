/*
 * Inflates the VIP home tab and exposes its banner, indicator, list, spring refresh, scroll view
 * and background as fields. inflate creates the layout with no parent, resolves every child
 * through BindingViews.find, builds the binding, and only then fills icTitle. As a result, icTitle
 * stays null on any binding created directly with the constructor.
 */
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

public final class HomeBannerBinding implements ViewBinding {
   @NonNull
   public final FrameLayout rootView;

   @NonNull
   public final BannerVip b;

   @NonNull
   public final ConstraintLayout fl;

   @NonNull
   public final ImageView backgroundImage;

   @NonNull
   public final IndicatorView indicator;

   @NonNull
   public final RecyclerView rv;

   @NonNull
   public final SpringLayout refresh;

   @NonNull
   public final SpringScrollView scrollView;

   /**
    * arch is accepted but not stored.
    */
   public HomeBannerBinding(@NonNull FrameLayout rootView, @NonNull View arch, 
       @NonNull BannerVip b, @NonNull ConstraintLayout fl, 
       @NonNull ImageView backgroundImage, @NonNull IndicatorView indicator, 
       @NonNull RecyclerView rv, @NonNull SpringLayout refresh, 
       @NonNull SpringScrollView scrollView) {
      // Only references are stored. No listener, adapter or layout change is applied, so
      // configuring these views is left to the caller.
      this.rootView = rootView;
      this.b = b;
      this.fl = fl;
      this.backgroundImage = backgroundImage;
      this.indicator = indicator;
      this.rv = rv;
      this.refresh = refresh;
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
      // Null parent with attachToRoot false means the returned root is detached, and the caller
      // must attach it.
      View root = inflater.inflate(R.layout.fragment_home_vip, null, false);
      // find is called once per ID, in argument order. Its result is assigned to each parameter's
      // own type, so find has to be generic in its return type. A view of a different class at one
      // of these IDs then fails with ClassCastException.
      HomeBannerBinding binding = new HomeBannerBinding((FrameLayout) root, find(root, R.id.vip_arch),
          find(root, R.id.vip_banner), find(root, R.id.vip_content), find(root, R.id.vip_background),
          find(root, R.id.vip_indicator), find(root, R.id.vip_list), find(root, R.id.vip_spring),
          find(root, R.id.vip_scroll));
      // icTitle is set after construction because the constructor has no parameter for it.
      binding.icTitle = find(root, R.id.vip_title);
      return binding;
   }
}
