/*
 * Gives typed access to the views of a cover item that carries a tag row. The static bind method
 * casts the given view to ConstraintLayout, finds nine children by id in a fixed order, and builds
 * the binding with the given view as both root and contentRoot. The first null lookup aborts the
 * chain, and the method throws with the resource name of the id that failed. The other members
 * store the views and return the root.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.iBookStar.R;
import com.shulin.tools.widget.RatioImageView;
import com.shulin.tools.widget.tag.TagView;
import androidx.viewbinding.ViewBinding;

public final class CoverTagItemBinding implements ViewBinding {

    public final ConstraintLayout root;

    public final ConstraintLayout contentRoot;

    public final CardView cardView;

    public final RatioImageView cover;

    public final TextView authorText;

    public final ImageView badgeImage;

    public final TagView tagView;

    public final TextView summaryText;

    public final TextView timeText;

    public final TextView titleText;

    public final LinearLayout contentLayout;

    /**
     * The contentLayout argument is kept too; the recommend item colours it.
     */
    public CoverTagItemBinding(
            ConstraintLayout root,
            ConstraintLayout contentRoot,
            CardView cardView,
            RatioImageView cover,
            TextView authorText,
            ImageView badgeImage,
            LinearLayout contentLayout,
            TagView tagView,
            TextView summaryText,
            TextView timeText,
            TextView titleText) {
        this.root = root;
        this.contentRoot = contentRoot;
        this.cardView = cardView;
        this.cover = cover;
        this.authorText = authorText;
        this.badgeImage = badgeImage;
        this.tagView = tagView;
        this.summaryText = summaryText;
        this.timeText = timeText;
        this.titleText = titleText;
        this.contentLayout = contentLayout;
    }

    public static CoverTagItemBinding bind(View view) {
        // The cast runs before any lookup. A root that is not a ConstraintLayout therefore fails
        // at once with a ClassCastException, before any missing child can be reported.
        ConstraintLayout contentRoot = (ConstraintLayout) view;
        // id of the view looked up last, reported when it is missing
        int id = 2131231012;
        CardView cardView = view.findViewById(2131231012);
        if (cardView != null) {
            id = 2131231147;
            RatioImageView cover = view.findViewById(2131231147);
            if (cover != null) {
                id = 2131231239;
                TextView authorText = view.findViewById(2131231239);
                if (authorText != null) {
                    id = 2131231242;
                    ImageView badgeImage = view.findViewById(2131231242);
                    if (badgeImage != null) {
                        id = 2131231785;
                        // This is the one lookup that has no counterpart in
                        // CoverCardBinding2.bind. The found LinearLayout is stored as
                        // contentLayout.
                        LinearLayout contentLayout = view.findViewById(2131231785);
                        if (contentLayout != null) {
                            id = 2131232032;
                            TagView tagView = view.findViewById(2131232032);
                            if (tagView != null) {
                                id = 2131232154;
                                TextView summaryText = view.findViewById(2131232154);
                                if (summaryText != null) {
                                    id = 2131232225;
                                    // The time text is looked up by a literal one higher than the
                                    // id CoverCardBinding2 uses for its time text, so the two
                                    // layouts do not share this id.
                                    TextView timeText = view.findViewById(2131232225);
                                    if (timeText != null) {
                                        id = R.id.tv_title;
                                        TextView titleText = view.findViewById(R.id.tv_title);
                                        if (titleText != null) {
                                            // The view is cast a second time here; this is the
                                            // same object as contentRoot from the top of the
                                            // method. The arguments follow the constructor order,
                                            // with contentLayout passed between badgeImage and
                                            // tagView.
                                            return new CoverTagItemBinding((ConstraintLayout) view, contentRoot, cardView, cover, authorText, badgeImage, contentLayout, tagView, summaryText, timeText, titleText);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Once the whole chain has failed, id names the first child that could not be found.
        // getResourceName converts it for the exception message.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public View getRoot() {
        return root;
    }
}
