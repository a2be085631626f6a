package app.ui.binding;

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

import com.brileno.comic.mvvm.view.widget.ComicReadRecyclerView;
import com.brileno.comic.mvvm.view.widget.DragFloatActionView;
import com.shulin.tools.widget.nestedscrolling.SpringLayout;

import common.binding.RootBinding;

/**
 * Holds the reader screen's views, including custom widgets from two other packages. There is no
 * bind method, so callers must construct it with views that are already resolved.
 */
public final class ComicReadViewBinding implements RootBinding {
    public final FrameLayout rootView;

    public final ConstraintLayout container;

    public final EditText inputText;

    public final FrameLayout overlay;

    public final ComicReadRecyclerView readList;

    public final DragFloatActionView floatButton;

    public final RelativeLayout infoPanel;

    public final SeekBar brightnessBar;

    public final SeekBar fontSizeBar;

    public final TextView batteryText;

    public final TextView timeText;

    public final TextView chapterText;

    public final TextView pageText;

    public final FrameLayout footerFrame;

    public final FrameLayout topFrame;

    public final ImageView pageImage;

    public final ImageView closeIcon;

    public final ImageView prevIcon;

    public final ImageView fontIcon;

    public final ImageView nextIcon;

    public final ImageView progressIcon;

    public final FrameLayout bottomFrame;

    public final ImageView menuIcon;

    public final ImageView settingsIcon;

    public final ImageView brightnessIcon;

    public final LinearLayout bottomPanel;

    public final LinearLayout rightPanel;

    public final LinearLayout centerPanel;

    public final LinearLayout leftPanel;

    public final LinearLayout toolbar;

    public final CardView cardView;

    public final View statusBar;

    public final View navBar;

    public final SpringLayout scrollLayout;

    /**
     * Several arguments (firstImage, secondImage, extraPanel) are accepted but dropped. Many
     * neighbouring parameters share a type, so passing ImageViews or TextViews in the wrong order
     * compiles but wires the wrong view to each field.
     */
    public ComicReadViewBinding(FrameLayout rootView, LinearLayout leftPanel,
                                LinearLayout centerPanel, LinearLayout rightPanel,
                                LinearLayout bottomPanel, LinearLayout toolbar,
                                ConstraintLayout container, ComicReadRecyclerView readList,
                                DragFloatActionView floatButton, EditText inputText,
                                FrameLayout overlay, ImageView firstImage,
                                ImageView secondImage, ImageView closeIcon,
                                ImageView nextIcon, ImageView prevIcon,
                                ImageView brightnessIcon, ImageView fontIcon,
                                ImageView settingsIcon, ImageView menuIcon,
                                CardView cardView, FrameLayout topFrame,
                                FrameLayout bottomFrame, ImageView pageImage,
                                RelativeLayout infoPanel, SeekBar brightnessBar,
                                SeekBar fontSizeBar, SpringLayout scrollLayout, LinearLayout extraPanel, FrameLayout footerFrame, ImageView progressIcon, TextView pageText, TextView chapterText, TextView timeText, TextView batteryText, View statusBar, View navBar) {
        // Assignments run in a different order from the parameters. Each field must match its
        // parameter by name, not by position.
        this.rootView = rootView;
        this.container = container;
        this.inputText = inputText;
        this.overlay = overlay;
        this.readList = readList;
        this.floatButton = floatButton;
        this.infoPanel = infoPanel;
        this.brightnessBar = brightnessBar;
        this.fontSizeBar = fontSizeBar;
        this.batteryText = batteryText;
        this.timeText = timeText;
        this.chapterText = chapterText;
        this.pageText = pageText;
        this.footerFrame = footerFrame;
        this.topFrame = topFrame;
        this.pageImage = pageImage;
        this.closeIcon = closeIcon;
        this.prevIcon = prevIcon;
        this.fontIcon = fontIcon;
        this.nextIcon = nextIcon;
        this.progressIcon = progressIcon;
        this.bottomFrame = bottomFrame;
        this.menuIcon = menuIcon;
        this.settingsIcon = settingsIcon;
        this.brightnessIcon = brightnessIcon;
        this.bottomPanel = bottomPanel;
        this.rightPanel = rightPanel;
        this.centerPanel = centerPanel;
        this.leftPanel = leftPanel;
        this.toolbar = toolbar;
        this.cardView = cardView;
        this.statusBar = statusBar;
        this.navBar = navBar;
        this.scrollLayout = scrollLayout;
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }
}
