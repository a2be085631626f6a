/*
 * Gathers a list page's app bar, header, background, two sections, several recycler views, a
 * spring layout and a footer text into public final fields, each set once by the constructor.
 * getRoot returns the outer LinearLayout for attaching to a parent. Nothing here inflates or finds
 * views. The caller resolves each view first and passes it in the constructor's exact order.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.brileno.comic.mvvm.view.widget.SpaceRecyclerView;
import com.shulin.tools.widget.nestedscrolling.SpringLayout;

public final class ListPageBinding implements ViewBinding {
   @NonNull
   public final LinearLayout rootView;

   @NonNull
   public final AppBarLayout appBar;

   @NonNull
   public final ConstraintLayout headerLayout;

   @NonNull
   public final FrameLayout contentContainer;

   @NonNull
   public final ImageView backgroundImage;

   @NonNull
   public final LinearLayout firstSection;

   @NonNull
   public final LinearLayout secondSection;

   /**
    * Typed as the app's SpaceRecyclerView, so callers can use its own methods without casting. The
    * other recycler fields are plain RecyclerView.
    */
   @NonNull
   public final SpaceRecyclerView spaceRecyclerView;

   /**
    * Four plain RecyclerView parameters follow one another in the constructor. Swapping two of
    * them at a call site compiles and binds the wrong list to the wrong field.
    */
   @NonNull
   public final RecyclerView listRecyclerView;

   @NonNull
   public final RecyclerView gridRecyclerView;

   @NonNull
   public final RecyclerView horizontalRecyclerView;

   @NonNull
   public final RecyclerView bottomRecyclerView;

   @NonNull
   public final SpringLayout springLayout;

   @NonNull
   public final TextView footerText;

   public ListPageBinding(@NonNull LinearLayout rootView, @NonNull AppBarLayout appBar, 
       @NonNull ConstraintLayout headerLayout, @NonNull FrameLayout contentContainer, 
       @NonNull ImageView backgroundImage, @NonNull LinearLayout firstSection, 
       @NonNull LinearLayout secondSection, @NonNull SpaceRecyclerView spaceRecyclerView, 
       @NonNull RecyclerView listRecyclerView, @NonNull RecyclerView gridRecyclerView, 
       @NonNull RecyclerView horizontalRecyclerView, @NonNull RecyclerView bottomRecyclerView, 
       @NonNull SpringLayout springLayout, @NonNull TextView footerText) {
      // Each field is assigned once and never changes, so one binding always refers to the views
      // of a single inflated page.
      this.rootView = rootView;
      this.appBar = appBar;
      this.headerLayout = headerLayout;
      this.contentContainer = contentContainer;
      this.backgroundImage = backgroundImage;
      this.firstSection = firstSection;
      this.secondSection = secondSection;
      this.spaceRecyclerView = spaceRecyclerView;
      this.listRecyclerView = listRecyclerView;
      this.gridRecyclerView = gridRecyclerView;
      this.horizontalRecyclerView = horizontalRecyclerView;
      this.bottomRecyclerView = bottomRecyclerView;
      this.springLayout = springLayout;
      this.footerText = footerText;
   }

   @NonNull
   @Override
   public View getRoot() {
      return rootView;
   }
}
