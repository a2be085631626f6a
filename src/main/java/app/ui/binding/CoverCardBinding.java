/*
 * Binds a ConstraintLayout-rooted cover card. bind looks up a card, a RatioImageView cover, a
 * title, a badge image and two more text views, then passes them to the constructor, which stores
 * them in final fields. The root view itself is reused as contentLayout. A failed lookup stops the
 * chain and raises a NullPointerException naming the id that was missing.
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

public final class CoverCardBinding implements ViewBinding {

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

    public CoverCardBinding(@NonNull ConstraintLayout root, @NonNull CardView cardView, @NonNull RatioImageView coverImage, @NonNull TextView titleText, @NonNull ImageView badgeImage, @NonNull ConstraintLayout contentLayout, @NonNull TextView authorText, @NonNull TextView summaryText) {
        this.root = root;
        this.cardView = cardView;
        this.coverImage = coverImage;
        this.titleText = titleText;
        this.badgeImage = badgeImage;
        this.contentLayout = contentLayout;
        this.authorText = authorText;
        this.summaryText = summaryText;
    }

    @NonNull
    public static CoverCardBinding bind(@NonNull View view) {
        // viewId trails the lookups, since it is set to each id before that id is searched. At the
        // throw it therefore names the first view not found: a null from 2131231239 puts
        // 2131231239 in the message.
        int viewId = 2131230938;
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
                        // contentLayout is not a separate lookup but the root cast to
                        // ConstraintLayout. A root of another type throws ClassCastException here,
                        // after the first four lookups have succeeded.
                        ConstraintLayout contentLayout = (ConstraintLayout) view;
                        viewId = 2131232254;
                        TextView authorText = (TextView) view.findViewById(2131232254);
                        if (authorText != null) {
                            // summaryText is found by the named id R.id.tv_title, while every
                            // earlier lookup uses a numeric id.
                            viewId = R.id.tv_title;
                            TextView summaryText = (TextView) view.findViewById(R.id.tv_title);
                            if (summaryText != null) {
                                return new CoverCardBinding((ConstraintLayout) view, cardView, coverImage, titleText, badgeImage, contentLayout, authorText, summaryText);
                            }
                        }
                    }
                }
            }
        }
        // Reached when any lookup returns null; the message carries the resource name of the last
        // id assigned to viewId.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(viewId)));
    }

    @NonNull
    @Override
    public View getRoot() {
        return root;
    }

}
