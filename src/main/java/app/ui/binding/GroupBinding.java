/*
 * Wraps a ConstraintLayout root and the FrameLayout named frame. Callers build it through the
 * positional constructor, and getRoot returns the root. The other arguments, which include a
 * constraint Group, are accepted but not kept in fields.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

public final class GroupBinding implements ViewBinding {

    public final ConstraintLayout root;

    public final FrameLayout frame;

    public GroupBinding(
            ConstraintLayout root,
            FrameLayout frame,
            Group group,
            ImageView imageView3,
            ImageView imageView2,
            LinearLayout frame1,
            TextView textView3,
            TextView textView4) {
        this.root = root;
        this.frame = frame;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
