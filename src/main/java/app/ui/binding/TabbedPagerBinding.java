/*
 * Holds typed references to a panel rooted at a RelativeLayout with a back image, a header, a
 * TabLayout and a ViewPager. The constructor stores each view as given, with no lookups or checks,
 * and getRoot returns the root. Nothing here links the tab bar to the pager.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import androidx.viewbinding.ViewBinding;

/**
 * 帶標籤欄和 ViewPager 的面板的 ViewBinding 類。
 */
public final class TabbedPagerBinding implements ViewBinding {
    public final RelativeLayout root;

    public final FrameLayout frameLayout;

    public final ImageView backImage;

    public final LinearLayout headerLayout;

    public final TabLayout tabLayout;

    public final ViewPager viewPager;

    public TabbedPagerBinding(
            RelativeLayout root,
            FrameLayout frameLayout,
            ImageView backImage,
            LinearLayout headerLayout,
            TabLayout tabLayout,
            ViewPager viewPager) {
        this.root = root;
        this.frameLayout = frameLayout;
        this.backImage = backImage;
        this.headerLayout = headerLayout;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
