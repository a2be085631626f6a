/*
 * Holds an item layout's root, two images and three texts for typed access; callers pass eight
 * views positionally and the constructor picks its fields from among them.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ItemInfoTripleBinding implements ViewBinding {
    public final ConstraintLayout rootLayout;
    public final ImageView leftImage;
    public final ImageView rightImage;
    public final TextView firstText;
    public final TextView secondText;
    public final TextView thirdText;

    @Override
    public View getRoot() {return this.rootLayout;}

    /**
     * leftImage is the centerImage argument. The three text fields come from the last three
     * arguments, titleText, descText and timeText, not from countText or userText.
     */
    public ItemInfoTripleBinding(ConstraintLayout rootLayout, ImageView centerImage,
            ImageView rightImage, TextView countText, TextView userText, TextView titleText,
            TextView descText, TextView timeText) {
        this.rootLayout = rootLayout;
        this.leftImage = centerImage;
        this.rightImage = rightImage;
        this.firstText = titleText;
        this.secondText = descText;
        this.thirdText = timeText;
    }
}
