/*
 * Holds typed references to a LinearLayout root, a frame layout and a YmWebView. The constructor
 * stores these views in public final fields without checks, and getRoot returns the root.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.iBookStar.views.YmWebView;
import com.shulin.tools.widget.nestedscrolling.SpringLayout;

import androidx.viewbinding.ViewBinding;

/**
 * 網頁視圖的 ViewBinding 類。
 */
public final class WebViewBinding implements ViewBinding {
    public final LinearLayout root;

    public final FrameLayout frameLayout;

    /**
     * Typed as YmWebView rather than the platform WebView used in WebPageBinding.
     */
    public final YmWebView webView;

    public WebViewBinding(
            LinearLayout root,
            FrameLayout frameLayout,
            SpringLayout spareLayout,
            YmWebView webView) {
        this.root = root;
        this.frameLayout = frameLayout;
        this.webView = webView;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
