/*
 * Holds the views of a search bar: an input field, a clear button inside its container, and
 * search, cancel and hint texts. The constructor stores them, except the inner contentLayout, and
 * getRoot returns the ConstraintLayout root.
 */
package app.ui.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class SearchBarBinding2 implements ViewBinding {

    public final ConstraintLayout root;

    public final EditText editText;

    public final FrameLayout clearContainer;

    public final ImageView clearIcon;

    public final TextView searchText;

    public final TextView cancelText;

    public final TextView hintText;

    /**
     * The three TextViews arrive in the order search, cancel, hint. Because they share a type,
     * this order decides which field each one ends up in.
     */
    public SearchBarBinding2(
            ConstraintLayout root,
            ConstraintLayout contentLayout,
            EditText editText,
            FrameLayout clearContainer,
            ImageView clearIcon,
            TextView searchText,
            TextView cancelText,
            TextView hintText) {
        this.root = root;
        this.editText = editText;
        this.clearContainer = clearContainer;
        this.clearIcon = clearIcon;
        this.searchText = searchText;
        this.cancelText = cancelText;
        this.hintText = hintText;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
