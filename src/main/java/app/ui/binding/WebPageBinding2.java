/*
 * Holds the views of a web page screen rooted at a LinearLayout: an image view, an inner content
 * LinearLayout, a text view and a WebView. All come in through the constructor and are kept as
 * public final fields. getRoot returns the outer LinearLayout.
 */
package app.ui.binding;

import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBinding;

public final class WebPageBinding2 implements ViewBinding {
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final TextView textView;

  /**
   * A platform WebView; the caller owns its setup and its lifecycle.
   */
  @NonNull
  public final WebView webView;

  /**
   * Two LinearLayout parameters are given: the first is the root and the fourth is contentLayout.
   */
  public WebPageBinding2(@NonNull LinearLayout rootLayout, @NonNull FrameLayout frameLayout,
      @NonNull ImageView imageView, @NonNull LinearLayout contentLayout,
      @NonNull TextView textView, @NonNull WebView webView) {
    this.rootLayout = rootLayout;
    this.imageView = imageView;
    this.contentLayout = contentLayout;
    this.textView = textView;
    this.webView = webView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootLayout;
  }
}
