/*
 * Holds the views of a paged screen: a card with an icon, a divider, name and hint texts, and a
 * ViewPager. The constructor takes ten views and keeps seven of them. getRoot returns the
 * ConstraintLayout root.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;
import androidx.viewbinding.ViewBinding;

public final class PagerItemBinding implements ViewBinding {

    public final ConstraintLayout root;

    public final CardView cardView;

    public final ImageView iconImage;

    public final View divider;

    public final TextView nameText;

    public final TextView hintText;

    public final ViewPager pager;

    /**
     * The argument order is root, back icon, title, card, icon, inner layout, divider, name, hint,
     * pager. Of these, the back icon, title and inner layout are not stored.
     */
    public PagerItemBinding(
            ConstraintLayout root,
            ImageView backIcon,
            TextView titleText,
            CardView cardView,
            ImageView iconImage,
            ConstraintLayout contentLayout,
            View divider,
            TextView nameText,
            TextView hintText,
            ViewPager pager) {
        this.root = root;
        this.cardView = cardView;
        this.iconImage = iconImage;
        this.divider = divider;
        this.nameText = nameText;
        this.hintText = hintText;
        this.pager = pager;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
