/*
 * Holds typed references to the views of one inflated layout whose root is a ConstraintLayout, so
 * callers reach its children without repeated lookups. The static bind method runs a fixed chain
 * of findViewById calls. Only when every lookup succeeds does it call the constructor, which
 * copies the references into final fields, and getRoot then returns that root. A failed lookup
 * ends in a NullPointerException naming the missing id.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.shulin.tools.widget.RatioImageView;

public final class CardGalleryBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final ImageView coverImage;

    @NonNull
    public final RatioImageView ratioImage;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final ConstraintLayout root;

    public CardGalleryBinding(@NonNull ConstraintLayout root, @NonNull ConstraintLayout contentLayout, @NonNull CardView cardView, @NonNull ImageView coverImage, @NonNull RatioImageView ratioImage, @NonNull TextView titleText, @NonNull TextView subtitleText) {
        this.root = root;
        this.contentLayout = contentLayout;
        this.coverImage = coverImage;
        this.ratioImage = ratioImage;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    @NonNull
    public static CardGalleryBinding bind(@NonNull View view) {
        // The root is cast before any lookup, so a root that is not a ConstraintLayout fails with
        // ClassCastException rather than the missing-view error. The same object is later passed
        // as both root and contentLayout.
        ConstraintLayout contentLayout = (ConstraintLayout) view;
        // viewId is set just before each lookup, so when a lookup returns null it still holds that
        // lookup's id for the message; for example a null from 2131231147 leaves viewId at
        // 2131231147.
        int viewId = 2131231012;
        CardView cardView = (CardView) view.findViewById(2131231012);
        if (cardView != null) {
            viewId = 2131231147;
            ImageView coverImage = (ImageView) view.findViewById(2131231147);
            if (coverImage != null) {
                viewId = 2131231173;
                RatioImageView ratioImage = (RatioImageView) view.findViewById(2131231173);
                if (ratioImage != null) {
                    viewId = 2131232199;
                    TextView titleText = (TextView) view.findViewById(2131232199);
                    if (titleText != null) {
                        viewId = 2131232254;
                        TextView subtitleText = (TextView) view.findViewById(2131232254);
                        if (subtitleText != null) {
                            return new CardGalleryBinding((ConstraintLayout) view, contentLayout, cardView, coverImage, ratioImage, titleText, subtitleText);
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null. getResourceName turns the stored id into
        // its resource name, and it throws Resources.NotFoundException itself if the id has no
        // resource entry.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(viewId)));
    }

    @NonNull
    @Override
    public View getRoot() {
        return root;
    }

}
