/*
 * Keeps a tabbed screen's views as fields set once by the constructor: an outer and an inner
 * FrameLayout, left and right bars, a TabLayout, a title and a ViewPager. getRoot returns the
 * outer FrameLayout.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

public final class TabPagerBinding implements ViewBinding {
   @NonNull
   public final FrameLayout rootView;

   @NonNull
   public final FrameLayout contentFrame;

   @NonNull
   public final LinearLayout leftBar;

   @NonNull
   public final LinearLayout rightBar;

   /**
    * The TabLayout and ViewPager are held separately. Linking them, for example with
    * TabLayout.setupWithViewPager, is left to the caller.
    */
   @NonNull
   public final TabLayout tabLayout;

   @NonNull
   public final TextView titleText;

   @NonNull
   public final ViewPager viewPager;

   /**
    * rootView and contentFrame are both FrameLayout, and leftBar and rightBar are both
    * LinearLayout, so only argument order decides which is which.
    */
   public TabPagerBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout contentFrame, 
       @NonNull LinearLayout leftBar, @NonNull LinearLayout rightBar, @NonNull TabLayout tabLayout, 
       @NonNull TextView titleText, @NonNull ViewPager viewPager) {
      this.rootView = rootView;
      this.contentFrame = contentFrame;
      this.leftBar = leftBar;
      this.rightBar = rightBar;
      this.tabLayout = tabLayout;
      this.titleText = titleText;
      this.viewPager = viewPager;
   }

   @NonNull
   @Override
   public View getRoot() {
      return rootView;
   }
}
