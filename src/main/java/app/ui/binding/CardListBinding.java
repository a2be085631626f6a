/*
 * Holds typed references to a ConstraintLayout-rooted layout's frame container, icon image and
 * four labels, for code that already holds those views. There is no bind method, so the
 * constructor is the only way to fill it, and getRoot returns the root passed to it.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class CardListBinding implements ViewBinding {

    @NonNull
    public final FrameLayout container;

    @NonNull
    public final ImageView iconImage;

    @NonNull
    public final TextView labelOne;

    @NonNull
    public final TextView labelTwo;

    @NonNull
    public final TextView labelThree;

    @NonNull
    public final TextView labelFour;

    @NonNull
    public final ConstraintLayout root;

    /**
     * The constructor copies references as passed into final fields and does no lookup or check of
     * its own.
     */
    public CardListBinding(@NonNull ConstraintLayout root, @NonNull ConstraintLayout extraLayout, @NonNull FrameLayout container, @NonNull ImageView iconImage, @NonNull ImageView extraImage, @NonNull TextView extraText1, @NonNull TextView labelOne, @NonNull TextView extraText2, @NonNull TextView labelTwo, @NonNull TextView labelThree, @NonNull TextView labelFour) {
        this.root = root;
        this.container = container;
        this.iconImage = iconImage;
        this.labelOne = labelOne;
        this.labelTwo = labelTwo;
        this.labelThree = labelThree;
        this.labelFour = labelFour;
    }

    @NonNull
    @Override
    public View getRoot() {
        return root;
    }

}
