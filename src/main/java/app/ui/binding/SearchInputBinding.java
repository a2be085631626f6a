/*
 * Holds the views of a search input: an edit field, an action icon inside its container, and hint
 * and history texts. Each constructor argument is stored in the field of the same name, and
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

public final class SearchInputBinding implements ViewBinding {

    public final ConstraintLayout root;

    public final EditText editText;

    public final FrameLayout actionContainer;

    public final ImageView actionIcon;

    public final TextView hintText;

    public final TextView historyText;

    /**
     * hintText and historyText are both TextViews and are matched only by position.
     */
    public SearchInputBinding(
            ConstraintLayout root,
            EditText editText,
            FrameLayout actionContainer,
            ImageView actionIcon,
            TextView hintText,
            TextView historyText) {
        this.root = root;
        this.editText = editText;
        this.actionContainer = actionContainer;
        this.actionIcon = actionIcon;
        this.hintText = hintText;
        this.historyText = historyText;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
