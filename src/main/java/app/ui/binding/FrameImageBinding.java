/*
 * Holds typed references to a LinearLayout root, a frame layout and an image view. It has no bind
 * or inflate method, so instances come only from the constructor, which stores the given views and
 * keeps the root for getRoot.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

/**
 * 框架圖片視圖的 ViewBinding 類。
 *
 * 包含框架布局和圖片視圖
 */
public final class FrameImageBinding implements ViewBinding {
    public final LinearLayout root;

    public final ImageView imageView;

    public final FrameLayout frameLayout;

    public FrameImageBinding(
            LinearLayout root,
            FrameLayout frameLayout,
            FrameLayout spareFrame,
            ImageView imageView) {
        this.root = root;
        this.frameLayout = frameLayout;
        this.imageView = imageView;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
