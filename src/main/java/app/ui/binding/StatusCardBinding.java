/*
 * Gives typed access to a status card layout. The static bind method looks up the card, three
 * images and a text by id, and uses the given view, cast to ConstraintLayout, as both root and
 * content. The first failed lookup stops the chain, and bind throws with that id's resource name.
 * The constructor stores everything except the card, and getRoot returns the root.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class StatusCardBinding implements ViewBinding {

    public final ConstraintLayout root;

    public final ImageView imageView3;

    public final ImageView imageView1;

    public final ImageView imageView4;

    public final ConstraintLayout content;

    public final TextView contentText;

    public StatusCardBinding(
            ConstraintLayout root,
            CardView card,
            ImageView imageView3,
            ImageView imageView1,
            ImageView imageView4,
            ConstraintLayout content,
            TextView contentText) {
        this.root = root;
        this.imageView3 = imageView3;
        this.imageView1 = imageView1;
        this.imageView4 = imageView4;
        this.content = content;
        this.contentText = contentText;
    }

    /**
     * The given view is searched together with its descendants, and the lookups run in a fixed
     * order. For example, if the card and imageView3 are found but imageView1 is not, id holds
     * imageView1's id when the chain falls through to the throw.
     */
    public static StatusCardBinding bind(View view) {
        // id of the view looked up last, reported when it is missing
        int id = 2131231009;
        CardView card = view.findViewById(2131231009);
        if (card != null) {
            id = 2131231173;
            ImageView imageView3 = view.findViewById(2131231173);
            if (imageView3 != null) {
                id = 2131231192;
                ImageView imageView1 = view.findViewById(2131231192);
                if (imageView1 != null) {
                    id = 2131231212;
                    ImageView imageView4 = view.findViewById(2131231212);
                    if (imageView4 != null) {
                        // The cast comes only after the card and three image lookups succeed. A
                        // root of another type that still holds those four views fails here with a
                        // ClassCastException.
                        ConstraintLayout content = (ConstraintLayout) view;
                        id = 2131232137;
                        TextView contentText = view.findViewById(2131232137);
                        if (contentText != null) {
                            // content is passed twice, so the root and content fields refer to the
                            // same view. A change made through one shows through the other.
                            return new StatusCardBinding(content, card, imageView3, imageView1, imageView4, content, contentText);
                        }
                    }
                }
            }
        }
        // getResourceName gives the full name of the first id that was not found. It throws
        // Resources.NotFoundException if that id is unknown to the app's resources.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public View getRoot() {
        return root;
    }
}
