/*
 * Holds typed references to a profile layout whose root is a SpringLayout. It also covers a second
 * SpringLayout, nine ConstraintLayout sections, three images, eight text views and a divider.
 * There is no bind method: the caller supplies every view to the constructor, which copies the
 * references into final fields, and getRoot returns the root SpringLayout.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.shulin.tools.widget.nestedscrolling.SpringLayout;

public final class ProfileDetailBinding implements ViewBinding {

    /**
     * root and scrollLayout are separate fields filled from separate constructor arguments.
     */
    @NonNull
    public final SpringLayout root;

    @NonNull
    public final ConstraintLayout layoutTop;

    @NonNull
    public final ConstraintLayout layoutMiddle;

    @NonNull
    public final ConstraintLayout layoutBottom;

    @NonNull
    public final ConstraintLayout layoutLeft;

    @NonNull
    public final ConstraintLayout layoutRight;

    @NonNull
    public final ConstraintLayout layoutExtraOne;

    @NonNull
    public final ConstraintLayout layoutExtraTwo;

    @NonNull
    public final ConstraintLayout layoutExtraThree;

    @NonNull
    public final ConstraintLayout layoutExtraFour;

    @NonNull
    public final ImageView avatarImage;

    @NonNull
    public final ImageView badgeImage;

    @NonNull
    public final ImageView iconImage;

    /**
     * Typed as SpringLayout, so code using it can call that widget's methods without a cast.
     */
    @NonNull
    public final SpringLayout scrollLayout;

    @NonNull
    public final TextView nameText;

    @NonNull
    public final TextView bioText;

    @NonNull
    public final TextView followText;

    @NonNull
    public final TextView countText;

    @NonNull
    public final TextView timeText;

    @NonNull
    public final TextView dateText;

    @NonNull
    public final TextView locationText;

    @NonNull
    public final TextView linkText;

    @NonNull
    public final View divider;

    /**
     * The long positional list holds many arguments of one type, such as the run of ImageViews
     * between badgeImage and iconImage. Argument order alone ties each view to its field, and a
     * shifted argument still compiles.
     */
    public ProfileDetailBinding(@NonNull SpringLayout root, @NonNull View extraViewA, @NonNull View extraViewB, @NonNull TextView extraTextA, @NonNull ConstraintLayout layoutTop, @NonNull ConstraintLayout layoutMiddle, @NonNull ConstraintLayout layoutBottom, @NonNull ConstraintLayout layoutLeft, @NonNull ConstraintLayout layoutRight, @NonNull ConstraintLayout layoutExtraOne, @NonNull ConstraintLayout layoutExtraTwo, @NonNull ConstraintLayout layoutExtraThree, @NonNull ConstraintLayout layoutExtraFour, @NonNull ImageView avatarImage, @NonNull ImageView badgeImage, @NonNull ImageView extraImage4, @NonNull ImageView extraImage5, @NonNull ImageView extraImage6, @NonNull ImageView extraImage7, @NonNull ImageView extraImage8, @NonNull ImageView extraImage9, @NonNull ImageView extraImage10, @NonNull ImageView extraImage11, @NonNull ImageView extraImage12, @NonNull ImageView extraImage13, @NonNull ImageView extraImage14, @NonNull ImageView extraImage15, @NonNull ImageView iconImage, @NonNull SpringLayout scrollLayout, @NonNull TextView nameText, @NonNull TextView bioText, @NonNull TextView followText, @NonNull TextView countText, @NonNull TextView timeText, @NonNull TextView dateText, @NonNull TextView locationText, @NonNull TextView linkText, @NonNull View divider) {
        // Each field is assigned once and is final, so the binding's views stay fixed for its
        // lifetime.
        this.root = root;
        this.layoutTop = layoutTop;
        this.layoutMiddle = layoutMiddle;
        this.layoutBottom = layoutBottom;
        this.layoutLeft = layoutLeft;
        this.layoutRight = layoutRight;
        this.layoutExtraOne = layoutExtraOne;
        this.layoutExtraTwo = layoutExtraTwo;
        this.layoutExtraThree = layoutExtraThree;
        this.layoutExtraFour = layoutExtraFour;
        this.avatarImage = avatarImage;
        this.badgeImage = badgeImage;
        this.iconImage = iconImage;
        this.scrollLayout = scrollLayout;
        this.nameText = nameText;
        this.bioText = bioText;
        this.followText = followText;
        this.countText = countText;
        this.timeText = timeText;
        this.dateText = dateText;
        this.locationText = locationText;
        this.linkText = linkText;
        this.divider = divider;
    }

    @NonNull
    @Override
    public View getRoot() {
        // Returns root, the SpringLayout passed first to the constructor.
        return root;
    }

}
