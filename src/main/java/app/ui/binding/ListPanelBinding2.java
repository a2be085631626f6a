/*
 * Holds typed references to a panel rooted at a FrameLayout that contains images, a list and text
 * views. There is no bind method; the constructor receives the views and stores them in public
 * final fields, and getRoot returns the root.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

/**
 * 列表面板的 ViewBinding 类。
 */
public final class ListPanelBinding2 implements ViewBinding {
    public final FrameLayout root;

    public final ImageView avatarImage;

    public final ImageView coverImage;

    public final ImageView iconImage;

    public final RecyclerView recyclerView;

    public final LinearLayout listContainer;

    public final TextView actionText;

    public final ImageView closeImage;

    public final TextView titleText;

    public final TextView subtitleText;

    /**
     * Several parameters share a type (four ImageViews, three TextViews, two LinearLayouts), so
     * callers must match the declared order exactly; the compiler cannot catch swapped arguments.
     */
    public ListPanelBinding2(
            FrameLayout root,
            ImageView avatarImage,
            ImageView coverImage,
            ImageView iconImage,
            LinearLayout spareLayout,
            LinearLayout listContainer,
            RecyclerView recyclerView,
            TextView titleText,
            TextView subtitleText,
            TextView actionText,
            ImageView closeImage) {
        this.root = root;
        this.avatarImage = avatarImage;
        this.coverImage = coverImage;
        this.iconImage = iconImage;
        this.listContainer = listContainer;
        this.recyclerView = recyclerView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.actionText = actionText;
        this.closeImage = closeImage;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
