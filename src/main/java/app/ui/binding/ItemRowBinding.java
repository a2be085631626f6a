/*
 * Wraps a row layout with a ConstraintLayout root, an icon, and two text views. One of them,
 * checkBox, is declared as a TextView, so only TextView methods are available on it. The binding
 * is built through the constructor, and getRoot returns the root.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ItemRowBinding implements ViewBinding {

    public final ConstraintLayout root;

    public final ImageView iconImage;

    public final TextView checkBox;

    public final TextView statsText;

    /**
     * root and contentRoot are both ConstraintLayouts. Only root is kept, and getRoot returns it.
     */
    public ItemRowBinding(
            ConstraintLayout root,
            ConstraintLayout contentRoot,
            ImageView iconImage,
            TextView checkBox,
            TextView statsText) {
        this.root = root;
        this.iconImage = iconImage;
        this.checkBox = checkBox;
        this.statsText = statsText;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
