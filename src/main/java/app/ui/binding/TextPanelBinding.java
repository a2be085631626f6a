/*
 * Holds typed references to a FrameLayout root with a title and a content text view. The
 * constructor stores the root and these two views in public final fields, and getRoot returns the
 * root.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

/**
 * 文本面板的 ViewBinding 類。
 */
public final class TextPanelBinding implements ViewBinding {
    public final FrameLayout root;

    public final TextView contentText;

    public final TextView titleText;

    /**
     * titleText and contentText are the fifth and sixth arguments; the order matters because all
     * four text parameters share the TextView type.
     */
    public TextPanelBinding(
            FrameLayout root,
            TextView spareText,
            ImageView spareImage,
            TextView spareText2,
            TextView titleText,
            TextView contentText,
            View spareView) {
        this.root = root;
        this.titleText = titleText;
        this.contentText = contentText;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
