/*
 * Groups a LinearLayout root with an icon, three text views and a frame into one object, so code
 * that fills the item reaches each view through a final field instead of searching the tree.
 * Nothing here looks views up; whoever builds it passes every view in.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

public final class BadgeItemBinding implements ViewBinding {
    public final LinearLayout rootView;

    public final ImageView icon;

    public final TextView titleText;

    public final TextView subtitleText;

    public final TextView countText;

    public final FrameLayout frame;

    /**
     * Callers pass frame second, ahead of the icon, which differs from the order the fields are
     * declared in.
     */
    public BadgeItemBinding(LinearLayout rootView,
                            FrameLayout frame,
                            ImageView icon,
                            TextView titleText,
                            TextView subtitleText,
                            TextView countText) {
        this.rootView = rootView;
        this.icon = icon;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.countText = countText;
        this.frame = frame;
    }

    /**
     * Returns the LinearLayout root as the View that the ViewBinding contract asks for.
     */
    @Override
    public View getRoot() {
        return this.rootView;
    }
}
