/*
 * Inflates the blind box dialog layout without a parent and resolves its views once through
 * BindingViews.find. If the layout lacks any of the five looked-up ids, find throws a
 * NullPointerException naming that id before the binding exists. getRoot returns the inflated root
 * for the caller to place.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.brileno.comic.R;

import static app.ui.binding.BindingViews.find;

/**
 * The blind box dialog: title, subtitle, the two choices and the close button.
 */
public final class DialogBlindBox2Binding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final TextView tvGirl;
    public final TextView tvBoy;
    public final ImageView ivClose;
    public final TextView tvSubTitle;
    public final TextView tvTitle;

    private DialogBlindBox2Binding(View root) {
        // The layout's top element must be a ConstraintLayout, or this cast throws.
        rootView = (ConstraintLayout) root;
        tvGirl = find(root, R.id.blind_girl);
        tvBoy = find(root, R.id.blind_boy);
        ivClose = find(root, R.id.blind_close);
        tvSubTitle = find(root, R.id.blind_sub_title);
        tvTitle = find(root, R.id.blind_title);
    }

    public static DialogBlindBox2Binding inflate(LayoutInflater inflater) {
        return new DialogBlindBox2Binding(inflater.inflate(R.layout.dialog_blind_box2, null, false));
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
