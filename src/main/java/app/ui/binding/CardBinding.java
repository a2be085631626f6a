/*
 * Holds typed references to a card layout whose root is a CardView, built by bind from a view tree
 * that is already inflated. bind finds four child views by ID in order and throws, naming the
 * first one that is missing. Otherwise it casts the root to CardView and hands everything to the
 * constructor.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import androidx.viewbinding.ViewBinding;

/**
 * 卡片的 ViewBinding 類。
 */
public final class CardBinding implements ViewBinding {
    public final CardView root;

    public final ImageView leftImage;

    public final LinearLayout container;

    public final TextView labelText;

    public final ImageView rightImage;

    public CardBinding(
            CardView root,
            ImageView leftImage,
            ImageView rightImage,
            LinearLayout container,
            TextView labelText) {
        this.root = root;
        this.leftImage = leftImage;
        this.rightImage = rightImage;
        this.container = container;
        this.labelText = labelText;
    }

    @Override
    public View getRoot() {
        return root;
    }

    /**
     * id is set before each lookup, so the failure message after the labeled block names the view
     * that was not found.
     */
    public static CardBinding bind(View root) {
        int id;
        missingId:

        {
            id = 2131231147;
            ImageView leftImage = root.findViewById(2131231147);
            if (leftImage == null) {
                break missingId;
            }

            id = 2131231192;
            ImageView rightImage = root.findViewById(2131231192);
            if (rightImage == null) {
                break missingId;
            }

            id = 2131231758;
            LinearLayout container = root.findViewById(2131231758);
            if (container == null) {
                break missingId;
            }

            id = 2131232137;
            TextView labelText = root.findViewById(2131232137);
            if (labelText == null) {
                break missingId;
            }

            // The cast runs only after all four lookups succeed; a root that is not a CardView
            // then fails with ClassCastException instead of the missing-view error.
            return new CardBinding((CardView) root, leftImage, rightImage, container, labelText);
        }

        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
