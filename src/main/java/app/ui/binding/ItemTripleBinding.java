/*
 * Holds a constraint item's root, three images and two texts for typed access. The constructor
 * receives nine views positionally and stores the same-named ones, and getRoot returns the root.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

public final class ItemTripleBinding implements ViewBinding {
    public final ConstraintLayout rootLayout;
    public final ImageView leftImage;
    public final ImageView centerImage;
    public final ImageView bottomImage;
    public final TextView titleText;
    public final TextView subtitleText;

    @Override
    public View getRoot() {return this.rootLayout;}

    /**
     * Argument order matters: topView, guideline and bottomView sit between the stored views, so
     * shifting any argument by one position pairs the wrong view with a field.
     */
    public ItemTripleBinding(ConstraintLayout rootLayout, View topView, ImageView leftImage,
            Guideline guideline, ImageView centerImage, ImageView bottomImage, TextView titleText,
            TextView subtitleText, View bottomView) {
        this.rootLayout = rootLayout;
        this.leftImage = leftImage;
        this.centerImage = centerImage;
        this.bottomImage = bottomImage;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }
}
