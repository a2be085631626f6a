/*
 * Holds the views of a home header with a banner, a draggable floating action view and a
 * switchable grid area. The grid area is made of a content frame, two item images, a switch list,
 * a spring layout and indicator text. The binding is built by passing thirteen views to the
 * constructor, and getRoot returns the ConstraintLayout root.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.brileno.comic.mvvm.view.widget.DragFloatActionView;
import com.shulin.tools.widget.banner.Banner;
import com.shulin.tools.widget.nestedscrolling.SpringLayout;
import androidx.viewbinding.ViewBinding;

public final class HomeHeaderBinding implements ViewBinding {

    public final ConstraintLayout root;

    public final Banner banner;

    public final TextView titleText;

    public final CardView card;

    public final DragFloatActionView dragFloat;

    public final FrameLayout gridContentView;

    public final ImageView gridFirstItem;

    public final ImageView gridSecondItem;

    public final RecyclerView gridSwitchList;

    public final SpringLayout gridSpring;

    public final TextView gridIndicatorText;

    /**
     * Two ConstraintLayouts are accepted: root, which backs getRoot, and contentLayout, which is
     * not kept. Callers must not swap them, because the compiler cannot tell them apart.
     */
    public HomeHeaderBinding(
            ConstraintLayout root,
            Banner banner,
            TextView titleText,
            ConstraintLayout contentLayout,
            CardView card,
            DragFloatActionView dragFloat,
            FrameLayout gridContentView,
            ImageView gridFirstItem,
            ImageView gridSecondItem,
            LinearLayout gridBar,
            RecyclerView gridSwitchList,
            SpringLayout gridSpring,
            TextView gridIndicatorText) {
        this.root = root;
        this.banner = banner;
        this.titleText = titleText;
        this.card = card;
        this.dragFloat = dragFloat;
        this.gridContentView = gridContentView;
        // gridFirstItem and gridSecondItem are both ImageViews and arrive next to each other.
        // Their order in the call decides which one is which.
        this.gridFirstItem = gridFirstItem;
        this.gridSecondItem = gridSecondItem;
        this.gridSwitchList = gridSwitchList;
        this.gridSpring = gridSpring;
        this.gridIndicatorText = gridIndicatorText;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
