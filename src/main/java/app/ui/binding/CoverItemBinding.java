/*
 * Binds a ConstraintLayout-rooted cover item that puts a background view ahead of a card, a cover,
 * a title, a badge and two text views. The static bind method finds each child in turn and builds
 * the binding only when all are present. The constructor copies each reference into a final field,
 * and getRoot returns the root, which also serves as contentLayout.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.iBookStar.R;
import com.shulin.tools.widget.RatioImageView;

public final class CoverItemBinding implements ViewBinding {

    @NonNull
    public final View backgroundView;

    @NonNull
    public final CardView cardView;

    @NonNull
    public final RatioImageView coverImage;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final ImageView badgeImage;

    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final TextView authorText;

    @NonNull
    public final TextView summaryText;

    @NonNull
    public final ConstraintLayout root;

    /**
     * Assigns all nine arguments to fields and does no lookups, so code calling it directly must
     * pass views from one layout itself.
     */
    public CoverItemBinding(@NonNull ConstraintLayout root, @NonNull View backgroundView, @NonNull CardView cardView, @NonNull RatioImageView coverImage, @NonNull TextView titleText, @NonNull ImageView badgeImage, @NonNull ConstraintLayout contentLayout, @NonNull TextView authorText, @NonNull TextView summaryText) {
        this.root = root;
        this.backgroundView = backgroundView;
        this.cardView = cardView;
        this.coverImage = coverImage;
        this.titleText = titleText;
        this.badgeImage = badgeImage;
        this.contentLayout = contentLayout;
        this.authorText = authorText;
        this.summaryText = summaryText;
    }

    @NonNull
    public static CoverItemBinding bind(@NonNull View view) {
        // The lookup order is backgroundView, card, cover, title, badge, author, summary. The first null
        // stops the chain, and its id is the one reported.
        int viewId = 2131230902;
        // backgroundView is kept as a plain View, so a view of any type with this id is accepted
        // without a cast.
        View backgroundView = view.findViewById(2131230902);
        if (backgroundView != null) {
            viewId = 2131230938;
            CardView cardView = (CardView) view.findViewById(2131230938);
            if (cardView != null) {
                viewId = 2131231147;
                RatioImageView coverImage = (RatioImageView) view.findViewById(2131231147);
                if (coverImage != null) {
                    viewId = 2131231239;
                    TextView titleText = (TextView) view.findViewById(2131231239);
                    if (titleText != null) {
                        viewId = 2131231242;
                        ImageView badgeImage = (ImageView) view.findViewById(2131231242);
                        if (badgeImage != null) {
                            // The root is cast for contentLayout only after five lookups succeed,
                            // so a root of the wrong type fails here with ClassCastException
                            // instead of the missing-view exception.
                            ConstraintLayout contentLayout = (ConstraintLayout) view;
                            viewId = 2131232154;
                            TextView authorText = (TextView) view.findViewById(2131232154);
                            if (authorText != null) {
                                viewId = R.id.tv_title;
                                TextView summaryText = (TextView) view.findViewById(R.id.tv_title);
                                if (summaryText != null) {
                                    // The root is passed both directly and through contentLayout,
                                    // so the root and contentLayout fields refer to one object.
                                    return new CoverItemBinding((ConstraintLayout) view, backgroundView, cardView, coverImage, titleText, badgeImage, contentLayout, authorText, summaryText);
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName maps the id left in viewId to its full resource name. For an id with no
        // resource entry it throws Resources.NotFoundException in place of this
        // NullPointerException.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(viewId)));
    }

    @NonNull
    @Override
    public View getRoot() {
        return root;
    }

}
