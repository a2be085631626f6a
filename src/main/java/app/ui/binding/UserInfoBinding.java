package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.iBookStar.R;

/**
 * Binds a user info block: a name, a divider and four stat TextViews under a ConstraintLayout
 * root. bind casts the root first, then looks up seven children in a fixed order. It sets id
 * before each lookup, so the NullPointerException thrown on the first null names that view.
 */
public final class UserInfoBinding implements ViewBinding {
   @NonNull
   public final ConstraintLayout rootView;

   @NonNull
   public final ConstraintLayout content;

   @NonNull
   public final TextView nameText;

   @NonNull
   public final View dividerView;

   @NonNull
   public final TextView followText;

   @NonNull
   public final TextView fansText;

   @NonNull
   public final TextView postText;

   @NonNull
   public final TextView countText;

   public UserInfoBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout content, 
       @NonNull TextView nameText, @NonNull TextView tvLv, @NonNull View dividerView, 
       @NonNull TextView followText, @NonNull TextView fansText, @NonNull TextView postText, 
       @NonNull TextView countText) {
      this.rootView = rootView;
      this.content = content;
      this.nameText = nameText;
      this.dividerView = dividerView;
      this.followText = followText;
      this.fansText = fansText;
      this.postText = postText;
      this.countText = countText;
   }

   @NonNull
   @Override
   public View getRoot() {
      return rootView;
   }

   @NonNull
   public static UserInfoBinding bind(@NonNull View root) {
      // root doubles as content, so both fields point to one view. A root of another type fails
      // here with ClassCastException before any lookup.
      ConstraintLayout content = (ConstraintLayout) root;
      // Only the name lookup uses a literal numeric ID. Every later lookup uses an R.id constant.
      int id = 2131231858;
      TextView nameText = root.findViewById(id);
      if (nameText != null) {
         id = R.id.tv_lv;
         TextView tvLv = root.findViewById(id);
         if (tvLv != null) {
            id = R.id.v_line;
            View dividerView = root.findViewById(id);
            if (dividerView != null) {
               id = R.id.v_text_follow;
               TextView followText = root.findViewById(id);
               if (followText != null) {
                  // fansText is the view with ID v_text_gift, and countText further down is the
                  // view with ID v_text_ticket. Search by these IDs when editing the layout.
                  id = R.id.v_text_gift;
                  TextView fansText = root.findViewById(id);
                  if (fansText != null) {
                     id = R.id.v_text_post;
                     TextView postText = root.findViewById(id);
                     if (postText != null) {
                        id = R.id.v_text_ticket;
                        TextView countText = root.findViewById(id);
                        if (countText != null) {
                           // This point is reached only after all seven lookups succeed. rootView
                           // and content receive the same root.
                           return new UserInfoBinding((ConstraintLayout) root, content, nameText, tvLv, dividerView, followText, fansText, postText, countText);
                        }
                     }
                  }
               }
            }
         }
      }

      // For example, if every view up to v_line exists but v_text_follow does not, id holds
      // R.id.v_text_follow and the message ends with its resource name.
      String missingId = root.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
