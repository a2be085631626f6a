/*
 * Exposes a detail layout through a binding with no bind method; the caller builds it by passing
 * views to the constructor. The fields hold the ConstraintLayout root, two plain views, a frame, a
 * text view, and a nested ImageTitleBinding, through which the included layout's own views are
 * reached. getRoot returns the root.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class DetailBinding implements ViewBinding {

    public final ConstraintLayout root;

    public final View line3;

    public final View line4;

    public final FrameLayout frame;

    public final ImageTitleBinding includeImageTitle;

    public final TextView textView1;

    /**
     * The arguments are positional, and many share a type (ImageView, TextView, View). Passing
     * them out of order compiles but binds the wrong views.
     */
    public DetailBinding(
            ConstraintLayout root,
            View line2,
            View divider,
            View line3,
            View line4,
            ImageView imageView5,
            TextView textView2,
            FrameLayout frame,
            ImageView imageView3,
            TextView textView3,
            ImageTitleBinding includeImageTitle,
            ImageView imageView4,
            ImageView imageView2,
            TextView textView4,
            TextView textView5,
            TextView hintText,
            TextView descText,
            ImageView arrowIcon,
            TextView textView1,
            View line1) {
        this.root = root;
        this.line3 = line3;
        this.line4 = line4;
        this.frame = frame;
        this.includeImageTitle = includeImageTitle;
        this.textView1 = textView1;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
