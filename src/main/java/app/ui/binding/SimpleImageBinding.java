/*
 * Holds typed references to a LinearLayout root, a content frame and an image view. It has no bind
 * or inflate method, so instances come from the constructor, which stores the given views and
 * keeps the root for getRoot.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

/**
 * 簡單圖片視圖的 ViewBinding 類。
 *
 * 包含單個圖片視圖
 */
public final class SimpleImageBinding implements ViewBinding {
    public final LinearLayout root;

    public final ImageView imageView;

    public final FrameLayout contentFrame;

    public SimpleImageBinding(
            LinearLayout root,
            FrameLayout contentFrame,
            FrameLayout spareFrame,
            ImageView imageView) {
        this.root = root;
        this.contentFrame = contentFrame;
        this.imageView = imageView;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
