/*
 * Wraps a list screen: a LinearLayout root, a frame, a SpaceRecyclerView and a SpringLayout. Each
 * view passed to the constructor is stored as is, and getRoot returns the root.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.brileno.comic.mvvm.view.widget.SpaceRecyclerView;
import com.shulin.tools.widget.nestedscrolling.SpringLayout;
import androidx.viewbinding.ViewBinding;

public final class ListContainerBinding implements ViewBinding {

    public final LinearLayout root;

    public final FrameLayout frame;

    public final SpaceRecyclerView recyclerView;

    public final SpringLayout springLayout;

    public ListContainerBinding(
            LinearLayout root,
            FrameLayout frame,
            SpaceRecyclerView recyclerView,
            SpringLayout springLayout) {
        this.root = root;
        this.frame = frame;
        this.recyclerView = recyclerView;
        this.springLayout = springLayout;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
