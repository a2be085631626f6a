/*
 * Inflates the main screen layout, rooted at a FrameLayout, and wraps it with typed references to
 * its pager, tab bar, frames and floating button. inflate builds the view tree with no parent,
 * then checks eight child IDs in order. The first missing one ends the labeled block and is
 * reported by resource name in a NullPointerException. When all are found, it casts the root to
 * FrameLayout and passes the views to the constructor, which only stores them; getRoot returns
 * that same root.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.brileno.comic.mvvm.view.widget.DragFloatActionView;
import com.brileno.comic.mvvm.view.widget.MyFrameLayout;

import androidx.viewbinding.ViewBinding;

/**
 * 主頁面 ViewPager 的 ViewBinding 類。
 */
public final class MainPagerBinding implements ViewBinding {
    public final FrameLayout root;

    // 佈局中具有 ID 的視圖
    public final ImageView backImage;

    public final LinearLayout llTeenager;

    public final DragFloatActionView floatButton;

    public final MyFrameLayout contentLayout;

    public final FrameLayout topFrame;

    public final FrameLayout bottomFrame;

    public final TabLayout tabLayout;

    public final ViewPager viewPager;

    public MainPagerBinding(
            FrameLayout root,
            DragFloatActionView floatButton,
            FrameLayout topFrame,
            MyFrameLayout contentLayout,
            FrameLayout bottomFrame,
            ImageView backImage,
            LinearLayout llTeenager,
            TabLayout tabLayout,
            ViewPager viewPager) {
        this.root = root;
        this.floatButton = floatButton;
        this.topFrame = topFrame;
        this.contentLayout = contentLayout;
        this.bottomFrame = bottomFrame;
        this.backImage = backImage;
        this.llTeenager = llTeenager;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

    @Override
    public View getRoot() {
        return root;
    }

    /**
     * 通過佈局ID膨脹MainPagerBinding。
     *
     * @param inflater 佈局膨脹器
     * @return MainPagerBinding 實例
     */
    public static MainPagerBinding inflate(LayoutInflater inflater) {
        // The tree is created unattached, so getRoot() must still be added to a container or set
        // as content before it is shown.
        View root = inflater.inflate(2131427486, null, false);
        // Holds the ID of the lookup in progress, so after a break it names the view that was
        // missing.
        int id;
        missingId:

        {
            // For example, if this first lookup returns null, the block exits at once with id =
            // 2131231045 and none of the later views are searched.
            id = 2131231045;
            DragFloatActionView floatButton = root.findViewById(2131231045);
            if (floatButton == null) {
                break missingId;
            }

            id = 2131231076;
            FrameLayout topFrame = root.findViewById(2131231076);
            if (topFrame == null) {
                break missingId;
            }

            id = 2131231079;
            MyFrameLayout contentLayout = root.findViewById(2131231079);
            if (contentLayout == null) {
                break missingId;
            }

            id = 2131231089;
            FrameLayout bottomFrame = root.findViewById(2131231089);
            if (bottomFrame == null) {
                break missingId;
            }

            id = 2131231223;
            ImageView backImage = root.findViewById(2131231223);
            if (backImage == null) {
                break missingId;
            }

            id = 2131231792;
            LinearLayout llTeenager = root.findViewById(2131231792);
            if (llTeenager == null) {
                break missingId;
            }

            id = 2131232084;
            TabLayout tabLayout = root.findViewById(2131232084);
            if (tabLayout == null) {
                break missingId;
            }

            id = 2131232306;
            ViewPager viewPager = root.findViewById(2131232306);
            if (viewPager == null) {
                break missingId;
            }

            // The cast to FrameLayout happens only after every lookup succeeds; a root of another
            // type would throw ClassCastException here.
            return new MainPagerBinding((FrameLayout) root, floatButton, topFrame, contentLayout, bottomFrame,
                    backImage, llTeenager, tabLayout, viewPager);
        }

        // getResourceName turns the numeric ID back into its package:type/name form for the
        // message.
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
