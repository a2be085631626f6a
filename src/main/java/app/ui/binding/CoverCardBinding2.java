/*
 * Gives typed access to the views of a cover-card layout. The static bind method looks up each
 * child of a given view by id, in a fixed order, and passes the results to the constructor.
 * getRoot returns that same view, cast to ConstraintLayout. If any lookup comes back null, bind
 * stops at that point and throws with the resource name of the id it failed on, so the caller gets
 * either a complete binding or an exception.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.iBookStar.R;
import com.shulin.tools.widget.tag.TagView;
import androidx.viewbinding.ViewBinding;

public final class CoverCardBinding2 implements ViewBinding {

    public final ConstraintLayout root;

    public final CardView card;

    public final ImageView cover;

    public final ImageView tipIcon;

    public final TextView authorText;

    public final ImageView badgeIcon;

    public final TagView tagView;

    public final TextView summaryText;

    public final TextView timeText;

    public final TextView titleText;

    /**
     * The constructor is positional, and several arguments share a type (four ImageViews and four
     * TextViews). Swapping two of them still compiles but binds the wrong view, so callers must
     * keep this exact order.
     */
    public CoverCardBinding2(
            ConstraintLayout root,
            CardView card,
            FrameLayout contentRoot,
            ImageView cover,
            ImageView tipIcon,
            TextView authorText,
            ImageView badgeIcon,
            TagView tagView,
            TextView summaryText,
            TextView timeText,
            TextView titleText) {
        this.root = root;
        this.card = card;
        this.cover = cover;
        this.tipIcon = tipIcon;
        this.authorText = authorText;
        this.badgeIcon = badgeIcon;
        this.tagView = tagView;
        this.summaryText = summaryText;
        this.timeText = timeText;
        this.titleText = titleText;
    }

    /**
     * Each lookup sits inside the null check of the one before it, so the first missing view ends
     * the chain. That view's id is still in id when control falls through to the throw. For
     * example, if the card, frame and cover are found but the tip icon is not, id holds the tip
     * icon's id and that name is reported.
     */
    public static CoverCardBinding2 bind(View view) {
        // id of the view looked up last, reported when it is missing
        int id = 2131231009;
        CardView card = view.findViewById(2131231009);
        if (card != null) {
            id = 2131231085;
            FrameLayout contentRoot = view.findViewById(2131231085);
            if (contentRoot != null) {
                id = 2131231147;
                ImageView cover = view.findViewById(2131231147);
                if (cover != null) {
                    id = 2131231222;
                    ImageView tipIcon = view.findViewById(2131231222);
                    if (tipIcon != null) {
                        id = 2131231239;
                        TextView authorText = view.findViewById(2131231239);
                        if (authorText != null) {
                            id = 2131231242;
                            ImageView badgeIcon = view.findViewById(2131231242);
                            if (badgeIcon != null) {
                                id = 2131232032;
                                TagView tagView = view.findViewById(2131232032);
                                if (tagView != null) {
                                    id = 2131232154;
                                    TextView summaryText = view.findViewById(2131232154);
                                    if (summaryText != null) {
                                        id = 2131232224;
                                        TextView timeText = view.findViewById(2131232224);
                                        if (timeText != null) {
                                            // The title is looked up through the generated
                                            // R.id.tv_title constant, while the other lookups use
                                            // literal ids. Either form resolves against the same
                                            // resource table.
                                            id = R.id.tv_title;
                                            TextView titleText = view.findViewById(R.id.tv_title);
                                            if (titleText != null) {
                                                // The cast is done only after all ten lookups
                                                // succeed. A root that holds every child but is not
                                                // a ConstraintLayout therefore fails here with a
                                                // ClassCastException, not with the missing-view
                                                // exception.
                                                return new CoverCardBinding2((ConstraintLayout) view, card, contentRoot, cover, tipIcon, authorText, badgeIcon, tagView, summaryText, timeText, titleText);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the int id into its full resource name for the message. It throws
        // Resources.NotFoundException if the id is not in the app's resources.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public View getRoot() {
        return root;
    }
}
