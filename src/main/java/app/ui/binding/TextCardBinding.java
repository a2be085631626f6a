/*
 * Pairs a title TextView and a divider view with their ConstraintLayout root. Callers pass all
 * three to the constructor, which stores them in final fields, and getRoot returns the root.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class TextCardBinding implements ViewBinding {

    @NonNull
    public final TextView titleText;

    @NonNull
    public final View divider;

    @NonNull
    public final ConstraintLayout root;

    public TextCardBinding(@NonNull ConstraintLayout root, @NonNull TextView titleText, @NonNull View divider) {
        this.root = root;
        this.titleText = titleText;
        this.divider = divider;
    }

    @NonNull
    @Override
    public View getRoot() {
        return root;
    }

}
