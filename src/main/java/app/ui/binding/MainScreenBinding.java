/*
 * Collects typed references to the views of a FrameLayout-rooted screen: an app bar, a text input,
 * frame containers, image buttons, a tab bar, a toolbar, a RecyclerView, a SpringLayout, a
 * TagView, a set of text views and two plain views. The class has no bind method. Whoever inflates
 * the layout finds these views and passes them to the constructor in its fixed parameter order,
 * and getRoot then returns the root FrameLayout.
 */
package app.ui.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.shulin.tools.widget.nestedscrolling.SpringLayout;
import com.shulin.tools.widget.tag.TagView;

public final class MainScreenBinding implements ViewBinding {

    @NonNull
    public final AppBarLayout appBar;

    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final EditText searchInput;

    @NonNull
    public final FrameLayout fragmentContainer;

    @NonNull
    public final FrameLayout bottomContainer;

    @NonNull
    public final FrameLayout overlayContainer;

    @NonNull
    public final ImageView backButton;

    @NonNull
    public final ImageView menuButton;

    @NonNull
    public final ImageView closeButton;

    @NonNull
    public final ImageView searchButton;

    @NonNull
    public final LinearLayout tabBar;

    @NonNull
    public final RelativeLayout toolbar;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final SpringLayout springLayout;

    @NonNull
    public final TagView tagView;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView emptyText;

    @NonNull
    public final TextView statusText;

    @NonNull
    public final TextView countText;

    @NonNull
    public final TextView hintText;

    @NonNull
    public final TextView footerText;

    @NonNull
    public final TextView errorText;

    @NonNull
    public final View divider;

    @NonNull
    public final View shadowView;

    @NonNull
    public final FrameLayout root;

    /**
     * Parameters are positional and many share a type, such as seven TextViews in a row and four
     * FrameLayouts and four ImageViews, so two swapped arguments still compile. Callers must
     * follow the declared order exactly.
     */
    public MainScreenBinding(@NonNull FrameLayout root, @NonNull AppBarLayout appBar, @NonNull ConstraintLayout contentLayout, @NonNull ConstraintLayout extraConstraintLayout, @NonNull EditText searchInput, @NonNull FrameLayout fragmentContainer, @NonNull FrameLayout extraFrame, @NonNull FrameLayout bottomContainer, @NonNull FrameLayout overlayContainer, @NonNull ImageView backButton, @NonNull ImageView menuButton, @NonNull ImageView closeButton, @NonNull ImageView searchButton, @NonNull LinearLayout tabBar, @NonNull LinearLayout extraLinearLayout, @NonNull RelativeLayout toolbar, @NonNull RecyclerView recyclerView, @NonNull SpringLayout springLayout, @NonNull TagView tagView, @NonNull TextView titleText, @NonNull TextView emptyText, @NonNull TextView statusText, @NonNull TextView countText, @NonNull TextView hintText, @NonNull TextView footerText, @NonNull TextView errorText, @NonNull View divider, @NonNull View shadowView) {
        // Each assignment copies one reference into a final field. The fields cannot be reassigned
        // afterwards, so a new inflation needs a new binding.
        this.root = root;
        this.appBar = appBar;
        this.contentLayout = contentLayout;
        this.searchInput = searchInput;
        this.fragmentContainer = fragmentContainer;
        this.bottomContainer = bottomContainer;
        this.overlayContainer = overlayContainer;
        this.backButton = backButton;
        this.menuButton = menuButton;
        this.closeButton = closeButton;
        this.searchButton = searchButton;
        this.tabBar = tabBar;
        this.toolbar = toolbar;
        this.recyclerView = recyclerView;
        this.springLayout = springLayout;
        this.tagView = tagView;
        this.titleText = titleText;
        this.emptyText = emptyText;
        this.statusText = statusText;
        this.countText = countText;
        this.hintText = hintText;
        this.footerText = footerText;
        this.errorText = errorText;
        this.divider = divider;
        this.shadowView = shadowView;
    }

    @NonNull
    @Override
    public View getRoot() {
        // Returns the root as the general View type that ViewBinding requires.
        return root;
    }

}
