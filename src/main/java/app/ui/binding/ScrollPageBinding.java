/*
 * Gives typed access to the views of a scrolling page: a FrameLayout root, a SpringScrollView with
 * a SpringLayout, several images and seven numbered text fields. The constructor takes 28 views
 * positionally and assigns many of them to fields with different names. The parameter order, not
 * the names, therefore decides which view each field holds, and getRoot returns the root.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.shulin.tools.widget.nestedscrolling.SpringLayout;
import com.shulin.tools.widget.nestedscrolling.SpringScrollView;

public final class ScrollPageBinding implements ViewBinding {
    public final FrameLayout rootLayout;
    public final ImageView topImage;
    public final ConstraintLayout contentLayout;
    public final FrameLayout leftLayout;
    public final FrameLayout rightLayout;
    public final ImageView coverImage;
    public final ImageView avatarImage;
    public final ImageView iconImage;
    public final ImageView bannerImage;
    public final ImageView leftImage;
    public final ImageView rightImage;
    public final TextView titleText;
    public final SpringScrollView scrollView;
    public final SpringLayout springLayout;
    public final TextView firstText;
    public final TextView secondText;
    public final TextView thirdText;
    public final TextView fourthText;
    public final TextView fifthText;
    public final TextView sixthText;
    public final TextView seventhText;

    @Override
    public View getRoot() {return this.rootLayout;}

    public ScrollPageBinding(FrameLayout rootLayout, View bottomView, ImageView topImage, ConstraintLayout contentLayout, ConstraintLayout titleLayout,
                                   FrameLayout centerLayout, FrameLayout flipLayout, Guideline guideline, ImageView centerImage,
                                   ImageView rightImage, ImageView avatarImage, ImageView iconImage, ImageView commentImage,
                                   ImageView backImage, TextView titleText, SpringScrollView scrollView, SpringLayout springLayout, TextView descText,
                                   TextView timeText, TextView countText, TextView userText, TextView typeText, TextView mangaText, TextView artistText,
                                   TextView tagText, TextView hintText, TextView statusText, TextView footerText) {
        this.rootLayout = rootLayout;
        this.topImage = topImage;
        this.contentLayout = contentLayout;
        // leftLayout and rightLayout come from the sixth and seventh arguments, named centerLayout
        // and flipLayout.
        this.leftLayout = centerLayout;
        this.rightLayout = flipLayout;
        // The image fields are shifted against the parameter names. coverImage gets centerImage,
        // avatarImage gets rightImage, iconImage gets avatarImage, bannerImage gets iconImage, and
        // leftImage and rightImage get commentImage and backImage.
        this.coverImage = centerImage;
        this.avatarImage = rightImage;
        this.iconImage = avatarImage;
        this.bannerImage = iconImage;
        this.leftImage = commentImage;
        this.rightImage = backImage;
        this.titleText = titleText;
        this.scrollView = scrollView;
        this.springLayout = springLayout;
        // The numbered texts take the 21st argument, userText, and the following ones in order
        // through tagText for fifthText. sixthText then jumps to statusText, the 27th argument,
        // and seventhText takes footerText, the last.
        this.firstText = userText;
        this.secondText = typeText;
        this.thirdText = mangaText;
        this.fourthText = artistText;
        this.fifthText = tagText;
        this.sixthText = statusText;
        this.seventhText = footerText;
    }
}
