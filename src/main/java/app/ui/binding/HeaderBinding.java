/*
 * Holds a FrameLayout root and three text views, built through the positional constructor. The
 * constructor receives four TextViews. textView4 comes first, before the ImageView, and the kept
 * fields come from the second, third and fourth TextView arguments.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

public final class HeaderBinding implements ViewBinding {

    public final FrameLayout root;

    public final TextView textView2;

    public final TextView textView3;

    public final TextView textView5;

    public HeaderBinding(
            FrameLayout root,
            TextView textView4,
            ImageView imageView5,
            TextView textView2,
            TextView textView3,
            TextView textView5,
            View divider) {
        this.root = root;
        this.textView2 = textView2;
        this.textView3 = textView3;
        this.textView5 = textView5;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
