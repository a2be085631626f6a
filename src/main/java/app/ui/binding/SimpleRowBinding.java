/*
 * Wraps a FrameLayout row with two text views. The constructor accepts six views in a fixed order
 * but stores only the root, textView1 and textView2, and getRoot returns that root.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

public final class SimpleRowBinding implements ViewBinding {

    public final FrameLayout root;

    public final TextView textView1;

    public final TextView textView2;

    public SimpleRowBinding(
            FrameLayout root,
            View iconWrap,
            TextView textView1,
            ImageView closeIcon,
            TextView textView2,
            View divider) {
        this.root = root;
        this.textView1 = textView1;
        this.textView2 = textView2;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
