/*
 * Binds a system message row: an icon, a round avatar, title, content, time and an unread marker,
 * all under a LinearLayout root. bind resolves the six children in a fixed order and updates id
 * before each lookup, so the thrown NullPointerException names the first absent view. The root is
 * cast only once all six are found.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.iBookStar.R;
import com.shulin.tools.widget.RoundImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class SystemMessageItemBinding implements ViewBinding {
   @NonNull
   public final LinearLayout rootView;

   @NonNull
   public final ImageView icon;

   @NonNull
   public final RoundImageView avatarImage;

   @NonNull
   public final TextView titleText;

   @NonNull
   public final TextView tvContent;

   @NonNull
   public final TextView timeText;

   /**
    * Typed as plain View, so any view class in the layout fits, but callers get no widget-specific
    * methods.
    */
   @NonNull
   public final View vUnread;

   public SystemMessageItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView icon, 
       @NonNull RoundImageView avatarImage, @NonNull TextView titleText, @NonNull TextView tvContent, 
       @NonNull TextView timeText, @NonNull View vUnread) {
      this.rootView = rootView;
      this.icon = icon;
      this.avatarImage = avatarImage;
      this.titleText = titleText;
      this.tvContent = tvContent;
      this.timeText = timeText;
      this.vUnread = vUnread;
   }

   @NonNull
   @Override
   public View getRoot() {
      return rootView;
   }

   @NonNull
   public static SystemMessageItemBinding bind(@NonNull View root) {
      // The first and last lookups use literal numeric IDs instead of R.id names. The failure
      // message still shows their resource names through getResourceName.
      int id = 2131231213;
      ImageView icon = root.findViewById(id);
      if (icon != null) {
         id = R.id.iv_img;
         // The assignment casts the result, so a view of another class at iv_img throws
         // ClassCastException instead of reaching the missing-view path.
         RoundImageView avatarImage = root.findViewById(id);
         if (avatarImage != null) {
            id = R.id.tv_name;
            TextView titleText = root.findViewById(id);
            if (titleText != null) {
               id = R.id.tv_content;
               TextView tvContent = root.findViewById(id);
               if (tvContent != null) {
                  id = R.id.tv_time;
                  TextView timeText = root.findViewById(id);
                  if (timeText != null) {
                     id = 2131232294;
                     View vUnread = root.findViewById(id);
                     if (vUnread != null) {
                        return new SystemMessageItemBinding((LinearLayout) root, icon, avatarImage, titleText, tvContent, timeText, vUnread);
                     }
                  }
               }
            }
         }
      }

      // This is reached only when a lookup returned null. getResourceName itself throws
      // Resources.NotFoundException if id does not match any resource.
      String missingId = root.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
