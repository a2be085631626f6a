/*
 * Groups the views of a RelativeLayout panel: an EditText, a RecyclerView inside a SpringLayout,
 * left and right frames and icons, four LinearLayout panels, an overlay and three text views. It
 * does no lookups of its own; callers supply every view to the constructor and read them back from
 * final fields, and getRoot returns the RelativeLayout.
 */
package app.ui.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.shulin.tools.widget.nestedscrolling.SpringLayout;

import androidx.viewbinding.ViewBinding;

public final class SearchPanelBinding2 implements ViewBinding {
    public final RelativeLayout rootView;

    public final RecyclerView resultList;

    public final EditText searchInput;

    public final LinearLayout rightPanel;

    public final ImageView rightIcon;

    public final LinearLayout centerPanel;

    public final LinearLayout leftPanel;

    public final RelativeLayout overlay;

    public final FrameLayout leftFrame;

    public final TextView countText;

    public final ImageView leftIcon;

    public final TextView hintText;

    public final TextView emptyText;

    public final FrameLayout rightFrame;

    public final LinearLayout bottomPanel;

    public final SpringLayout scrollLayout;

    /**
     * Seventeen parameters arrive in a different order from the field declarations, and divider is
     * the only one not stored. With four LinearLayout and three TextView parameters in a row,
     * swapped arguments compile and land in the wrong field.
     */
    public SearchPanelBinding2(RelativeLayout rootView, EditText searchInput, FrameLayout leftFrame, FrameLayout rightFrame, ImageView leftIcon, ImageView rightIcon, LinearLayout leftPanel, LinearLayout centerPanel, LinearLayout rightPanel, LinearLayout bottomPanel, RelativeLayout overlay, RecyclerView resultList, SpringLayout scrollLayout, TextView emptyText, TextView hintText, TextView countText, View divider) {
        // Plain copies with no null checks; a null argument is kept as a null field.
        this.rootView = rootView;
        this.resultList = resultList;
        this.searchInput = searchInput;
        this.leftFrame = leftFrame;
        this.rightFrame = rightFrame;
        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
        this.leftPanel = leftPanel;
        this.centerPanel = centerPanel;
        this.rightPanel = rightPanel;
        this.bottomPanel = bottomPanel;
        this.overlay = overlay;
        this.scrollLayout = scrollLayout;
        this.emptyText = emptyText;
        this.hintText = hintText;
        this.countText = countText;
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }
}
