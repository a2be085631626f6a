/*
 * Gives typed field access to the views of a detail page layout, including image buttons, an
 * author card, three RecyclerViews, a SpringScrollView and many text rows. It performs no lookups
 * itself: a caller must find every view and pass it positionally to the constructor, which copies
 * views into its 51 final fields. getRoot returns the outer ConstraintLayout. Many fields take an
 * argument whose name differs from their own, so the parameter order, not the names, decides which
 * view each field holds.
 */
package app.ui.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.brileno.comic.mvvm.view.widget.MarqueeButton;
import com.brileno.comic.mvvm.view.widget.StretchTextView;
import com.shulin.tools.widget.RatioImageView;
import com.shulin.tools.widget.banner.Banner;
import com.shulin.tools.widget.nestedscrolling.SpringLayout;
import com.shulin.tools.widget.nestedscrolling.SpringScrollView;
import com.shulin.tools.widget.tag.TagView;

public final class DetailPageBinding implements ViewBinding {
    public final ConstraintLayout rootLayout;
    public final MarqueeButton marqueeButton;
    public final TextView titleText;
    public final ConstraintLayout contentLayout;
    public final ConstraintLayout bottomLayout;
    public final CardView coverCard;
    /**
     * Set from the constructor's commentInput argument, not from an argument named searchInput.
     */
    public final EditText searchInput;
    public final FrameLayout bannerLayout;
    public final ConstraintLayout headerLayout;
    public final FrameLayout videoLayout;
    public final FrameLayout playerLayout;
    public final ImageView backImage;
    public final ImageView shareImage;
    public final ImageView favoriteImage;
    public final RatioImageView posterImage;
    public final ImageView downloadImage;
    public final ImageView commentImage;
    public final ImageView vipImage;
    public final ImageView closeImage;
    public final ImageView playImage;
    public final LinearLayout tagLayout;
    public final CardView authorCard;
    public final ConstraintLayout authorLayout;
    public final LinearLayout chapterLayout;
    public final LinearLayout actionLayout;
    public final LinearLayout priceLayout;
    public final LinearLayout ratingLayout;
    public final LinearLayout infoLayout;
    public final LinearLayout buttonLayout;
    public final LinearLayout footerLayout;
    public final SpringScrollView scrollView;
    public final ImageView avatarImage;
    public final TextView nameText;
    public final ImageView levelImage;
    public final RelativeLayout relativeLayout;
    public final RecyclerView chapterList;
    public final RecyclerView commentList;
    public final RecyclerView recommendList;
    public final SpringLayout springLayout;
    public final TagView tagView;
    public final TextView authorText;
    public final TextView descText;
    public final StretchTextView stretchText;
    public final TextView priceText;
    public final TextView ratingText;
    public final TextView updateText;
    public final TextView countText;
    public final TextView statusText;
    public final View dividerView;
    public final View spaceView;
    public final View shadowView;

    @Override
    public View getRoot() {return this.rootLayout;}

    /**
     * Callers must pass all 59 views in exactly this order, because assignment is positional and
     * several neighbouring parameters share a type. Swapping two ImageView arguments compiles and
     * runs but wires the wrong view to a field.
     */
    public DetailPageBinding(ConstraintLayout rootLayout, View overlayMask, Banner banner,
            MarqueeButton marqueeLayout, TextView titleText, ConstraintLayout contentLayout,
            ConstraintLayout bottomLayout, CardView coverCard, CardView descriptionCard,
            EditText commentInput, FrameLayout bannerLayout, ConstraintLayout headerLayout,
            FrameLayout videoFrame, FrameLayout videoPlayer, ImageView backButton,
            ImageView searchImage, ImageView shareImage, ImageView favoriteImage,
            RatioImageView posterImage, ImageView shareButton, ImageView commentImage,
            ImageView downloadImage, ImageView videoBack, ImageView pauseImage, ImageView playImage,
            LinearLayout tagLayout,
            CardView authorCard, ConstraintLayout authorLayout, LinearLayout chapterLayout,
            LinearLayout actionLayout, LinearLayout priceLayout, LinearLayout ratingLayout,
            LinearLayout infoLayout, LinearLayout buttonLayout, LinearLayout rateLayout,
            LinearLayout footerLayout, LinearLayout shareLayout, SpringScrollView scrollView,
            ImageView iconImage, TextView contentText, ImageView backImage,
            RelativeLayout refreshLayout, RecyclerView chapterList, RecyclerView titleList,
            RecyclerView commentList, SpringLayout priceList, TagView ratingList,
            TextView summaryText, TextView authorText, TextView timeText, StretchTextView descText,
            TextView rateText, TextView countText, TextView sizeText, TextView availableText,
            TextView typeText, View dividerView, View spaceView, View headerView) {
        this.rootLayout = rootLayout;
        this.marqueeButton = marqueeLayout;
        this.titleText = titleText;
        this.contentLayout = contentLayout;
        this.bottomLayout = bottomLayout;
        this.coverCard = coverCard;
        this.searchInput = commentInput;
        this.bannerLayout = bannerLayout;
        this.headerLayout = headerLayout;
        this.videoLayout = videoFrame;
        this.playerLayout = videoPlayer;
        // backImage takes the fifteenth argument, backButton, while the parameter actually named
        // backImage, the forty-first, ends up in levelImage. The two are easy to confuse.
        this.backImage = backButton;
        this.shareImage = shareImage;
        this.favoriteImage = favoriteImage;
        this.posterImage = posterImage;
        // downloadImage is fed by the twentieth argument, named shareButton; shareImage comes from
        // the seventeenth.
        this.downloadImage = shareButton;
        this.commentImage = commentImage;
        // vipImage and closeImage take the twenty-third and twenty-fourth arguments, named
        // videoBack and pauseImage.
        this.vipImage = videoBack;
        this.closeImage = pauseImage;
        this.playImage = playImage;
        this.tagLayout = tagLayout;
        this.authorCard = authorCard;
        this.authorLayout = authorLayout;
        this.chapterLayout = chapterLayout;
        this.actionLayout = actionLayout;
        this.priceLayout = priceLayout;
        this.ratingLayout = ratingLayout;
        this.infoLayout = infoLayout;
        // buttonLayout is fed by the thirty-fifth argument, rateLayout, not by the thirty-fourth,
        // which is named buttonLayout.
        this.buttonLayout = rateLayout;
        this.footerLayout = footerLayout;
        this.scrollView = scrollView;
        // avatarImage, nameText and levelImage come from arguments 39 to 41, named iconImage,
        // contentText and backImage.
        this.avatarImage = iconImage;
        this.nameText = contentText;
        this.levelImage = backImage;
        this.relativeLayout = refreshLayout;
        this.chapterList = chapterList;
        // The lists shift by one. chapterList keeps its own 43rd argument, but commentList gets
        // titleList, the 44th, and recommendList gets commentList, the 45th.
        this.commentList = titleList;
        this.recommendList = commentList;
        // springLayout and tagView take the arguments named priceList and ratingList; their
        // declared types, SpringLayout and TagView, limit what may be passed.
        this.springLayout = priceList;
        this.tagView = ratingList;
        this.authorText = authorText;
        // The text fields shift as well. descText gets timeText, stretchText gets descText, and
        // priceText through statusText each take a differently named argument; for example
        // countText gets availableText, the 55th.
        this.descText = timeText;
        this.stretchText = descText;
        this.priceText = rateText;
        this.ratingText = countText;
        this.updateText = sizeText;
        this.countText = availableText;
        this.statusText = typeText;
        this.dividerView = dividerView;
        this.spaceView = spaceView;
        // shadowView holds the last argument, headerView.
        this.shadowView = headerView;
    }
}
