/*
 * Holds a ConstraintLayout root with two image views and two text views as final fields; the
 * caller supplies every view and getRoot returns the root.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

public final class InfoCardBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    public final ImageView iconLeft;

    public final ImageView iconRight;

    public final TextView titleText;

    public final TextView subtitleText;

    /**
     * extraText is accepted but not stored, so no field exposes it.
     */
    public InfoCardBinding(ConstraintLayout rootView, ImageView iconLeft, ImageView iconRight, TextView titleText, TextView subtitleText, TextView extraText) {
        this.rootView = rootView;
        this.iconLeft = iconLeft;
        this.iconRight = iconRight;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }
}
