/*
 * Holds an item layout's root ConstraintLayout plus its title and subtitle texts; the constructor
 * takes seven views in order and keeps the fourth and fifth as titleText and subtitleText.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ItemInfoBinding implements ViewBinding {
    public final ConstraintLayout rootLayout;
    public final TextView titleText;
    public final TextView subtitleText;

    @Override
    public View getRoot() {return this.rootLayout;}

    public ItemInfoBinding(ConstraintLayout rootLayout, ImageView cover, ImageView type,
                           TextView title, TextView subtitle, TextView desc, TextView count) {
        this.rootLayout = rootLayout;
        this.titleText = title;
        this.subtitleText = subtitle;

    }
}
