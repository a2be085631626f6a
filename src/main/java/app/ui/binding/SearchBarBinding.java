/*
 * Holds references to a ConstraintLayout-rooted search bar: two EditText inputs, a FrameLayout
 * container, two icons and three text views. Without a bind method, the constructor is the only
 * way to fill it, and getRoot returns the root it was given.
 */
package app.ui.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class SearchBarBinding implements ViewBinding {

    @NonNull
    public final EditText firstInput;

    @NonNull
    public final EditText secondInput;

    @NonNull
    public final FrameLayout container;

    @NonNull
    public final ImageView leftIcon;

    @NonNull
    public final ImageView rightIcon;

    @NonNull
    public final TextView labelText;

    @NonNull
    public final TextView valueText;

    @NonNull
    public final TextView actionText;

    @NonNull
    public final ConstraintLayout root;

    /**
     * Both inputs are EditText and the three labels are TextView, so swapped same-typed arguments
     * still compile. The constructor copies whatever it receives into the matching final fields.
     */
    public SearchBarBinding(@NonNull ConstraintLayout root, @NonNull ConstraintLayout extraLayout, @NonNull EditText firstInput, @NonNull EditText secondInput, @NonNull FrameLayout container, @NonNull ImageView leftIcon, @NonNull ImageView rightIcon, @NonNull TextView labelText, @NonNull TextView valueText, @NonNull TextView actionText) {
        this.root = root;
        this.firstInput = firstInput;
        this.secondInput = secondInput;
        this.container = container;
        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
        this.labelText = labelText;
        this.valueText = valueText;
        this.actionText = actionText;
    }

    @NonNull
    @Override
    public View getRoot() {
        return root;
    }

}
