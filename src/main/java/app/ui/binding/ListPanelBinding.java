/*
 * Carries references for a FrameLayout panel built around a RecyclerView, together with the text
 * and image views beside it. The constructor takes twenty views and keeps ten of them, root
 * included, in final fields; no lookup or validation happens here. getRoot returns the
 * FrameLayout.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

public final class ListPanelBinding implements ViewBinding {
    public final FrameLayout rootView;

    public final RecyclerView list;

    public final TextView titleText;

    public final TextView subtitleText;

    public final TextView countText;

    public final TextView timeText;

    public final TextView dateText;

    public final ImageView iconLeft;

    public final ImageView iconRight;

    public final TextView badgeImage;

    /**
     * Ten parameters are discarded: headerImage, the five numbered TextViews and the four numbered
     * ImageViews. Many share a type with kept parameters, so an argument placed one slot off still
     * compiles and is either dropped or stored under the wrong field.
     */
    public ListPanelBinding(FrameLayout rootView,
                            ImageView headerImage,
                            ImageView iconLeft,
                            ImageView iconRight,
                            RecyclerView list,
                            TextView firstText,
                            TextView secondText,
                            TextView thirdText,
                            TextView fourthText,
                            ImageView firstImage,
                            ImageView secondImage,
                            ImageView thirdImage,
                            ImageView fourthImage,
                            TextView titleText,
                            TextView fifthText,
                            TextView subtitleText,
                            TextView countText,
                            TextView timeText,
                            TextView dateText,
                            TextView badgeImage) {
        this.rootView = rootView;
        this.list = list;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.countText = countText;
        this.timeText = timeText;
        this.dateText = dateText;
        this.iconLeft = iconLeft;
        this.iconRight = iconRight;
        this.badgeImage = badgeImage;
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }
}
