/*
 * Wraps a FrameLayout root that holds a single RecyclerView. The constructor stores both, and
 * getRoot returns the root.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class RecyclerBinding implements ViewBinding {

    public final FrameLayout root;

    public final RecyclerView recyclerView;

    public RecyclerBinding(FrameLayout root, RecyclerView recyclerView) {
        this.root = root;
        this.recyclerView = recyclerView;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
