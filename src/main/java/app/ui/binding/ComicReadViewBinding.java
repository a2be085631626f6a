/*
 * Builds the binding for the activity_comic_read layout in one step: inflate inflates it, looks
 * each child up by R.id through the imported find helper, and passes the results positionally to
 * the constructor, which copies them into final fields. Thirteen more views, for which the
 * constructor has no parameter, are looked up afterwards and written into plain public fields.
 * There is no bind method here, so inflate is the only shown way to get a binding with those later
 * fields filled.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.brileno.comic.R;
import com.brileno.comic.mvvm.view.widget.ComicReadRecyclerView;
import com.brileno.comic.mvvm.view.widget.DragFloatActionView;
import com.shulin.tools.widget.nestedscrolling.SpringLayout;

import androidx.viewbinding.ViewBinding;

import static app.ui.binding.BindingViews.find;

public final class ComicReadViewBinding implements ViewBinding {
    /**
     * Set from the inflated layout's top view, which inflate casts to FrameLayout, so the layout
     * must have a FrameLayout at its top.
     */
    public final FrameLayout rootView;

    public final ConstraintLayout clBrightness;

    public final EditText etComment;

    public final FrameLayout outsideCommentPanel;

    public final ComicReadRecyclerView readList;

    public final DragFloatActionView dragView;

    public final RelativeLayout rl;

    public final SeekBar sbBrightness;

    public final SeekBar sbProgress;

    public final TextView batteryText;

    public final TextView timeText;

    public final TextView topTvName;

    public final TextView tvProgress;

    public final FrameLayout topFl;

    public final FrameLayout llProgress;

    public final ImageView removeAd;

    public final ImageView closeIcon;

    public final ImageView nightIcon;

    public final ImageView fontIcon;

    public final ImageView nextIcon;

    public final ImageView progressIcon;

    public final FrameLayout flBottom;

    public final ImageView menuIcon;

    public final ImageView settingsIcon;

    public final ImageView brightnessIcon;

    public final LinearLayout bottomPanel;

    public final LinearLayout rightPanel;

    public final LinearLayout centerPanel;

    public final LinearLayout bottomLl;

    public final LinearLayout toolbar;

    public final CardView lyAd;

    public final View statusBar;

    public final View navBar;

    public final SpringLayout scrollLayout;

    /**
     * Takes 37 views by position, many of them sharing a type, so two swapped arguments of one
     * type still compile and wire the wrong view to a field; the argument list in inflate has to
     * stay aligned with this order.
     */
    public ComicReadViewBinding(FrameLayout rootView, LinearLayout bottomLl,
                                LinearLayout centerPanel, LinearLayout rightPanel,
                                LinearLayout bottomPanel, LinearLayout toolbar,
                                ConstraintLayout clBrightness, ComicReadRecyclerView readList,
                                DragFloatActionView dragView, EditText etComment,
                                FrameLayout outsideCommentPanel, ImageView firstImage,
                                ImageView secondImage, ImageView closeIcon,
                                ImageView nextIcon, ImageView nightIcon,
                                ImageView brightnessIcon, ImageView fontIcon,
                                ImageView settingsIcon, ImageView menuIcon,
                                CardView lyAd, FrameLayout llProgress,
                                FrameLayout flBottom, ImageView removeAd,
                                RelativeLayout rl, SeekBar sbBrightness,
                                SeekBar sbProgress, SpringLayout scrollLayout, LinearLayout extraPanel, FrameLayout topFl, ImageView progressIcon, TextView tvProgress, TextView topTvName, TextView timeText, TextView batteryText, View statusBar, View navBar) {
        // No null checks are made here, unlike the bind methods of the other bindings, which throw
        // on a missing view; whatever find returns for each id is stored unchanged.
        this.rootView = rootView;
        this.clBrightness = clBrightness;
        this.etComment = etComment;
        this.outsideCommentPanel = outsideCommentPanel;
        this.readList = readList;
        this.dragView = dragView;
        this.rl = rl;
        this.sbBrightness = sbBrightness;
        this.sbProgress = sbProgress;
        this.batteryText = batteryText;
        this.timeText = timeText;
        this.topTvName = topTvName;
        this.tvProgress = tvProgress;
        this.topFl = topFl;
        this.llProgress = llProgress;
        this.removeAd = removeAd;
        this.closeIcon = closeIcon;
        this.nightIcon = nightIcon;
        this.fontIcon = fontIcon;
        this.nextIcon = nextIcon;
        this.progressIcon = progressIcon;
        this.flBottom = flBottom;
        this.menuIcon = menuIcon;
        this.settingsIcon = settingsIcon;
        this.brightnessIcon = brightnessIcon;
        this.bottomPanel = bottomPanel;
        this.rightPanel = rightPanel;
        this.centerPanel = centerPanel;
        this.bottomLl = bottomLl;
        this.toolbar = toolbar;
        this.lyAd = lyAd;
        this.statusBar = statusBar;
        this.navBar = navBar;
        this.scrollLayout = scrollLayout;
    }

    // Views the reader code reads that the constructor does not take; inflate sets them.
    public View backBtn;
    public View shareBtn;
    public View settingsBtn;
    public View prevArrowBtn;
    public View nextArrowBtn;
    public View catalogueBtn;
    public View chapterPrevBtn;
    public View chapterNextBtn;
    public View commentBtn;
    public View commentCloseBtn;
    public View commentSendBtn;
    public View ivMask;
    public View ivDetails;

    /**
     * Inflates the reader screen. firstImage, secondImage and extraPanel are not kept, so they are
     * not looked up.
     */
    public static ComicReadViewBinding inflate(LayoutInflater inflater) {
        // With a null parent and attachToRoot false, inflate returns the layout's own root
        // unattached, and the root's layout_* attributes are not applied until it is added to a
        // parent.
        View root = inflater.inflate(R.layout.activity_comic_read, null, false);
        // Arguments bind to constructor parameters purely by position, so inserting or removing
        // one shifts every later view into the wrong field; the three nulls fill the firstImage,
        // secondImage and extraPanel positions.
        ComicReadViewBinding binding = new ComicReadViewBinding((FrameLayout) root,
                find(root, R.id.read_left_panel), find(root, R.id.read_center_panel),
                find(root, R.id.read_right_panel), find(root, R.id.read_bottom_panel),
                find(root, R.id.read_toolbar), find(root, R.id.read_container),
                find(root, R.id.read_list), find(root, R.id.read_float_button),
                find(root, R.id.read_input_text), find(root, R.id.read_overlay), null, null,
                find(root, R.id.read_close_icon), find(root, R.id.read_next_icon),
                find(root, R.id.read_prev_icon), find(root, R.id.read_brightness_icon),
                find(root, R.id.read_font_icon), find(root, R.id.read_settings_icon),
                find(root, R.id.read_menu_icon), find(root, R.id.read_card_view),
                find(root, R.id.read_top_frame), find(root, R.id.read_bottom_frame),
                find(root, R.id.read_page_image), find(root, R.id.read_info_panel),
                find(root, R.id.read_brightness_bar), find(root, R.id.read_font_size_bar),
                find(root, R.id.read_scroll_layout), null, find(root, R.id.read_footer_frame),
                find(root, R.id.read_progress_icon), find(root, R.id.read_page_text),
                find(root, R.id.read_chapter_text), find(root, R.id.read_time_text),
                find(root, R.id.read_battery_text), find(root, R.id.read_status_bar),
                find(root, R.id.read_nav_bar));
        // These lookups run after construction because the constructor has no parameters for them;
        // a binding created by calling the constructor directly leaves all thirteen of these
        // fields null.
        binding.backBtn = find(root, R.id.read_back_btn);
        binding.shareBtn = find(root, R.id.read_share_btn);
        binding.settingsBtn = find(root, R.id.read_settings_btn);
        binding.prevArrowBtn = find(root, R.id.read_prev_arrow_btn);
        binding.nextArrowBtn = find(root, R.id.read_next_arrow_btn);
        binding.catalogueBtn = find(root, R.id.read_catalogue_btn);
        binding.chapterPrevBtn = find(root, R.id.read_chapter_prev_btn);
        binding.chapterNextBtn = find(root, R.id.read_chapter_next_btn);
        binding.commentBtn = find(root, R.id.read_comment_btn);
        binding.commentCloseBtn = find(root, R.id.read_comment_close_btn);
        binding.commentSendBtn = find(root, R.id.read_comment_send_btn);
        binding.ivMask = find(root, R.id.read_iv_mask);
        binding.ivDetails = find(root, R.id.read_iv_details);
        // The binding is returned with its root still detached from any parent.
        return binding;
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }
}
