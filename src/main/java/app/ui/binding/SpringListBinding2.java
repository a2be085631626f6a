/*
 * Holds typed references to a list whose root is a SpringLayout wrapping a LinearLayout, a
 * RecyclerView and a second SpringLayout. The constructor stores the four given views as they are,
 * and getRoot returns the root.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.shulin.tools.widget.nestedscrolling.SpringLayout;

import androidx.viewbinding.ViewBinding;

/**
 * 彈簧列表的 ViewBinding 類。
 * 
 * 帶有彈簧效果的 RecyclerView 容器
 */
public final class SpringListBinding2 implements ViewBinding {
    public final SpringLayout root;

    public final LinearLayout linearLayout;

    /**
     * A separate SpringLayout from root; both share a type, so only constructor order tells them
     * apart.
     */
    public final SpringLayout footerSpring;

    public final RecyclerView recyclerView;

    public SpringListBinding2(
            SpringLayout root,
            LinearLayout linearLayout,
            RecyclerView recyclerView,
            SpringLayout footerSpring) {
        this.root = root;
        this.linearLayout = linearLayout;
        this.recyclerView = recyclerView;
        this.footerSpring = footerSpring;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
