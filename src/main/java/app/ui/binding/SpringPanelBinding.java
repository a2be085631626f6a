/*
 * Holds a SpringLayout root along with its RecyclerView, an inner SpringLayout, a title TextView
 * and a ConstraintLayout Group. The constructor stores these, and getRoot returns the root.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.shulin.tools.widget.nestedscrolling.SpringLayout;

public final class SpringPanelBinding implements ViewBinding {
   @NonNull
   public final SpringLayout rootView;

   @NonNull
   public final RecyclerView recyclerView;

   @NonNull
   public final SpringLayout scrollLayout;

   @NonNull
   public final TextView titleText;

   /**
    * Because this is a ConstraintLayout Group, setting its visibility applies to every view it
    * references at once.
    */
   @NonNull
   public final Group group;

   public SpringPanelBinding(@NonNull SpringLayout rootView, @NonNull TextView arch, 
       @NonNull ConstraintLayout backgroundLayout, @NonNull ImageView container, 
       @NonNull ImageView contentLayout, @NonNull RecyclerView recyclerView, @NonNull SpringLayout scrollLayout, 
       @NonNull TextView spring1, @NonNull TextView spring2, @NonNull View topView, @NonNull Group group) {
      this.rootView = rootView;
      this.recyclerView = recyclerView;
      this.scrollLayout = scrollLayout;
      // titleText is taken from the spring2 argument, so the title view must be passed in that
      // position.
      this.titleText = spring2;
      this.group = group;
   }

   @NonNull
   @Override
   public View getRoot() {
      return rootView;
   }
}
