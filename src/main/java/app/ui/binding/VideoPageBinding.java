/*
 * Gives typed access to the views of a video page: a FrameLayout root, a draggable floating
 * button, image buttons, a SpringScrollView with a SpringLayout, three RecyclerViews, a
 * TextSwitchView and nine numbered text fields. The constructor receives 41 views in a fixed order
 * and stores them in 29 fields, often under a field name that differs from the parameter's.
 * Callers must follow the parameter order exactly, since several neighbours share a type and a
 * swap still compiles.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.brileno.comic.mvvm.view.widget.DragFloatActionView;
import com.brileno.comic.mvvm.view.widget.TextSwitchView;
import com.brileno.comic.mvvm.view.widget.VipIconView;
import com.shulin.tools.widget.RoundImageView;
import com.shulin.tools.widget.nestedscrolling.SpringLayout;
import com.shulin.tools.widget.nestedscrolling.SpringScrollView;

public final class VideoPageBinding implements ViewBinding {
    public final FrameLayout rootLayout;
    public final TextView titleText;
    public final DragFloatActionView floatButton;
    public final FrameLayout topLayout;
    public final FrameLayout bottomLayout;
    public final ImageView coverImage;
    public final ImageView avatarImage;
    public final ImageView backImage;
    public final ImageView shareImage;
    public final ImageView likeImage;
    public final ImageView commentImage;
    public final TextView countText;
    public final SpringScrollView scrollView;
    public final RoundImageView roundAvatar;
    public final RecyclerView firstList;
    public final RecyclerView secondList;
    public final SpringLayout springLayout;
    public final TextSwitchView switchView;
    public final TextView firstText;
    public final TextView secondText;
    public final TextView thirdText;
    public final TextView fourthText;
    public final TextView fifthText;
    public final TextView sixthText;
    public final TextView seventhText;
    public final TextView eighthText;
    public final TextView ninthText;
    public final RecyclerView thirdList;
    public final View dividerView;

    @Override
    public View getRoot() {return this.rootLayout;}

    public VideoPageBinding(FrameLayout rootLayout, TextView titleText,
            ConstraintLayout contentLayout, DragFloatActionView floatButton, FrameLayout topLayout,
                            FrameLayout bottomLayout, VipIconView firstIcon, VipIconView secondIcon, VipIconView thirdIcon,
                            VipIconView fourthIcon, VipIconView fifthIcon, ImageView closeImage, ImageView coverImage,
                            ImageView avatarImage, ImageView backImage, ImageView menuImage, ImageView pauseImage, ImageView shareImage,
                            TextView countText, SpringScrollView scrollView, RoundImageView roundImage, RecyclerView chapterList,
                            RecyclerView commentList, SpringLayout springLayout, TextView descText, TextSwitchView switchView, View dividerView,
                            TextView updateText, TextView nameText, TextView countText2, TextView tagText, TextView tagManga, TextView tagVideo,
                            TextView tagHero, TextView tagFree, TextView tagHot, TextView tagCP, TextView tagMore,
                            RecyclerView authorList, View headerView, TextView authorText) {
        this.rootLayout = rootLayout;
        this.titleText = titleText;
        this.floatButton = floatButton;
        this.topLayout = topLayout;
        this.bottomLayout = bottomLayout;
        this.coverImage = coverImage;
        this.avatarImage = avatarImage;
        this.backImage = backImage;
        // The action images are rotated against their parameter names: shareImage holds menuImage,
        // likeImage holds pauseImage, and commentImage holds shareImage, the 18th argument.
        this.shareImage = menuImage;
        this.likeImage = pauseImage;
        this.commentImage = shareImage;
        this.countText = countText;
        this.scrollView = scrollView;
        this.roundAvatar = roundImage;
        // firstList and secondList are the chapterList and commentList arguments; thirdList, set
        // further down, is authorList, the 39th argument.
        this.firstList = chapterList;
        this.secondList = commentList;
        this.springLayout = springLayout;
        this.switchView = switchView;
        // The nine numbered texts are arguments 30 to 38 in order, countText2 first and tagMore
        // last. firstText is therefore not the countText argument, which goes to the countText
        // field.
        this.firstText = countText2;
        this.secondText = tagText;
        this.thirdText = tagManga;
        this.fourthText = tagVideo;
        this.fifthText = tagHero;
        this.sixthText = tagFree;
        this.seventhText = tagHot;
        this.eighthText = tagCP;
        this.ninthText = tagMore;
        this.thirdList = authorList;
        // dividerView holds the 40th argument, headerView, not the 27th, which is the one named
        // dividerView.
        this.dividerView = headerView;
    }
}
