/*
 * Holds the views of a verification screen rooted at a LinearLayout: a VerifyCodeView, a frame, an
 * image view and a text view. All are passed to the constructor and kept as public final fields,
 * and getRoot returns the LinearLayout.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.shulin.tools.widget.VerifyCodeView;

import androidx.viewbinding.ViewBinding;

public final class VerifyBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootLayout;

  /**
   * A VerifyCodeView from the shared widget library, used for code entry on this screen.
   */
  @NonNull
  public final VerifyCodeView codeView;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView textView;

  /**
   * Each parameter has a distinct type apart from the root, so a wrong order shows up as a compile
   * error.
   */
  public VerifyBinding(@NonNull LinearLayout rootLayout, @NonNull VerifyCodeView codeView,
      @NonNull FrameLayout frameLayout, @NonNull ImageView imageView,
      @NonNull TextView textView) {
    this.rootLayout = rootLayout;
    this.codeView = codeView;
    this.frameLayout = frameLayout;
    this.imageView = imageView;
    this.textView = textView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootLayout;
  }
}
