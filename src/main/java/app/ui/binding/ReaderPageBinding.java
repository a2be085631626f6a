/*
 * Holds typed references to a reader page rooted at a ConstraintLayout. The page has header,
 * toolbar, footer and bottom sections, a spring scroll view, two recycler views, image buttons and
 * text fields. There is no bind or inflate method; the constructor takes the views as arguments
 * and stores them in public final fields, and getRoot returns the root.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.shulin.tools.widget.nestedscrolling.SpringLayout;
import com.shulin.tools.widget.nestedscrolling.SpringScrollView;

import androidx.viewbinding.ViewBinding;

/**
 * 页面布局的 ViewBinding 类。
 */
public final class ReaderPageBinding implements ViewBinding {
    public final ConstraintLayout root;

    public final ConstraintLayout bottomLayout;

    public final ImageView backImage;

    public final TextView authorText;

    public final TextView countText;

    public final ImageView coverImage;

    public final TextView dateText;

    public final ConstraintLayout footerLayout;

    public final ConstraintLayout headerLayout;

    public final SpringScrollView scrollView;

    public final FrameLayout pageFrame;

    public final RecyclerView recyclerView;

    /**
     * A separate list from recyclerView; both are RecyclerView, so they are told apart only by
     * their position in the constructor.
     */
    public final RecyclerView secondRecycler;

    public final SpringLayout springLayout;

    public final ImageView shareImage;

    public final FrameLayout contentFrame;

    public final TextView titleText;

    public final ConstraintLayout toolbarLayout;

    public final TextView timeText;

    /**
     * Takes twenty-four arguments, and many share a type: five ConstraintLayouts counting root,
     * seven TextViews and four ImageViews. The declared order is therefore the only thing that
     * routes each view to its field, and the compiler will not flag two swapped arguments of the
     * same type.
     */
    public ReaderPageBinding(
            ConstraintLayout root,
            FrameLayout pageFrame,
            ConstraintLayout headerLayout,
            ConstraintLayout footerLayout,
            FrameLayout contentFrame,
            ImageView spareImage,
            ImageView coverImage,
            ImageView backImage,
            ImageView shareImage,
            ConstraintLayout toolbarLayout,
            ConstraintLayout bottomLayout,
            SpringScrollView scrollView,
            RecyclerView recyclerView,
            RecyclerView secondRecycler,
            SpringLayout springLayout,
            RelativeLayout spareLayout,
            RelativeLayout spareLayout2,
            TextView titleText,
            TextView spareText,
            TextView authorText,
            TextView dateText,
            TextView countText,
            TextView timeText,
            TextView spareText2) {
        this.root = root;
        this.pageFrame = pageFrame;
        this.headerLayout = headerLayout;
        this.footerLayout = footerLayout;
        this.contentFrame = contentFrame;
        this.coverImage = coverImage;
        this.backImage = backImage;
        this.shareImage = shareImage;
        this.toolbarLayout = toolbarLayout;
        this.bottomLayout = bottomLayout;
        this.scrollView = scrollView;
        this.recyclerView = recyclerView;
        this.secondRecycler = secondRecycler;
        this.springLayout = springLayout;
        this.titleText = titleText;
        this.authorText = authorText;
        this.dateText = dateText;
        this.countText = countText;
        this.timeText = timeText;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
