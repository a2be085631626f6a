/*
 * Holds the views of a full page that has a search header, a toolbar, several list areas and a
 * spring layout. The caller builds it by passing nineteen views to the positional constructor. A
 * few fields take their value from arguments with different names, so each field is documented by
 * where it comes from, not by its name.
 */
package app.ui.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.brileno.comic.mvvm.view.widget.SpaceRecyclerView;
import com.shulin.tools.widget.nestedscrolling.SpringLayout;
import com.shulin.tools.widget.nestedscrolling.SpringScrollView;
import com.shulin.tools.widget.tag.TagView;
import androidx.viewbinding.ViewBinding;

public final class FullPageBinding implements ViewBinding {

    public final LinearLayout root;

    public final EditText editText;

    public final FrameLayout headerSearchContainer;

    public final ImageView backIcon;

    public final ImageView settingIcon;

    public final LinearLayout toolbar;

    public final FrameLayout topFrame;

    public final LinearLayout banner;

    public final LinearLayout search;

    public final LinearLayout fixed;

    public final NestedScrollView scrollView;

    public final SpaceRecyclerView recyclerView;

    public final RecyclerView commonRecyclerView;

    public final RecyclerView secondRecyclerView;

    public final SpringLayout springLayout;

    public final TagView tagView;

    public final TextView titleText;

    /**
     * The first argument after root is a SpringScrollView, and the argument named scrollView2 is a
     * NestedScrollView. The scrollView field takes the second one. The constructor has two
     * LinearLayouts and three RecyclerViews in a row, so a swapped argument compiles silently.
     */
    public FullPageBinding(
            LinearLayout root,
            SpringScrollView scrollView,
            EditText editText,
            FrameLayout headerSearchContainer,
            ImageView clearIcon,
            ImageView backIcon,
            ImageView settingIcon,
            LinearLayout toolbar,
            FrameLayout topFrame,
            LinearLayout banner,
            LinearLayout freq,
            LinearLayout group,
            NestedScrollView scrollView2,
            SpaceRecyclerView recyclerView,
            RecyclerView commonRecyclerView,
            RecyclerView secondRecyclerView,
            SpringLayout springLayout,
            TagView tagView,
            TextView titleText) {
        this.root = root;
        this.editText = editText;
        this.headerSearchContainer = headerSearchContainer;
        this.backIcon = backIcon;
        this.settingIcon = settingIcon;
        this.toolbar = toolbar;
        this.topFrame = topFrame;
        this.banner = banner;
        // The search field is filled from the argument named freq.
        this.search = freq;
        // The fixed field is filled from the argument named group.
        this.fixed = group;
        // The scrollView field is the NestedScrollView passed as scrollView2, not the
        // SpringScrollView passed second.
        this.scrollView = scrollView2;
        this.recyclerView = recyclerView;
        this.commonRecyclerView = commonRecyclerView;
        this.secondRecyclerView = secondRecyclerView;
        this.springLayout = springLayout;
        this.tagView = tagView;
        this.titleText = titleText;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
