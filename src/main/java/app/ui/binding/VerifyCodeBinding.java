/*
 * Holds a verification-code row's VerifyCodeView, a FrameLayout container, an icon and a hint text
 * under a LinearLayout root. The constructor stores each view, and getRoot returns the root.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.shulin.tools.widget.VerifyCodeView;

public final class VerifyCodeBinding implements ViewBinding {
   @NonNull
   public final LinearLayout rootView;

   /**
    * Typed as the library's VerifyCodeView, so its own methods are reachable without a cast.
    */
   @NonNull
   public final VerifyCodeView verifyCodeView;

   @NonNull
   public final FrameLayout container;

   @NonNull
   public final ImageView iconView;

   @NonNull
   public final TextView hintText;

   public VerifyCodeBinding(@NonNull LinearLayout rootView, @NonNull VerifyCodeView verifyCodeView, 
       @NonNull FrameLayout container, @NonNull ImageView iconView, @NonNull TextView hintText) {
      // Nothing here looks up or checks views. The caller must pass views already found in the
      // same inflated row.
      this.rootView = rootView;
      this.verifyCodeView = verifyCodeView;
      this.container = container;
      this.iconView = iconView;
      this.hintText = hintText;
   }

   @NonNull
   @Override
   public View getRoot() {
      return rootView;
   }
}
