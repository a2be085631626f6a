/*
 * Holds typed references to a web page screen rooted at a LinearLayout: a frame, an icon, a label,
 * a bottom bar and an android.webkit.WebView. The constructor stores each given view and getRoot
 * returns the root. It performs no lookups, so the caller supplies views already found in the
 * tree.
 */
package app.ui.binding;

import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

/**
 * 網頁頁面的 ViewBinding 類。
 */
public final class WebPageBinding implements ViewBinding {
    public final LinearLayout root;

    public final ImageView iconImage;

    public final FrameLayout frameLayout;

    public final TextView labelText;

    public final LinearLayout bottomBar;

    public final WebView webView;

    public WebPageBinding(
            LinearLayout root,
            FrameLayout frameLayout,
            ImageView iconImage,
            LinearLayout bottomBar,
            TextView labelText,
            WebView webView) {
        this.root = root;
        this.frameLayout = frameLayout;
        this.iconImage = iconImage;
        this.bottomBar = bottomBar;
        this.labelText = labelText;
        this.webView = webView;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
