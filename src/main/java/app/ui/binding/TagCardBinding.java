/*
 * Binds a ConstraintLayout card to typed fields. bind looks up six children in order, a CardView,
 * a RatioImageView, a TagView and three text views, and throws on the first one that is missing;
 * otherwise it passes them to the constructor, which keeps every one except the CardView.
 * bodyLayout ends up pointing at the root view itself.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.shulin.tools.widget.RatioImageView;
import com.shulin.tools.widget.tag.TagView;

import androidx.viewbinding.ViewBinding;

public final class TagCardBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    public final RatioImageView coverImage;

    public final TagView tagView;

    public final TextView authorText;

    public final TextView countText;

    public final TextView titleText;

    public final ConstraintLayout bodyLayout;

    /**
     * coverCard must be found by bind, but the constructor does not store it.
     */
    public TagCardBinding(ConstraintLayout rootView, ConstraintLayout bodyLayout, CardView coverCard, RatioImageView coverImage, TagView tagView, TextView titleText, TextView authorText, TextView countText) {
        this.rootView = rootView;
        this.bodyLayout = bodyLayout;
        this.coverImage = coverImage;
        this.tagView = tagView;
        this.titleText = titleText;
        this.authorText = authorText;
        this.countText = countText;
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }

    /**
     * A child found under its id but of a different class throws ClassCastException at its own
     * lookup instead of the missing-view error.
     */
    public static TagCardBinding bind(View view) {
        // The root is cast before any lookup, so a root that is not a ConstraintLayout fails with
        // ClassCastException ahead of the missing-view check; the same view is later passed as
        // both rootView and bodyLayout, so those two fields hold one object.
        ConstraintLayout rootLayout = (ConstraintLayout)view;
        // id tracks the lookup in progress; for example, if the TagView is absent, the nest stops
        // with id 2131232032 and the exception names that resource.
        int id = 2131231012;
        CardView coverCard = (CardView)view.findViewById(2131231012);
        if (coverCard != null) {
            id = 2131231173;
            RatioImageView coverImage = (RatioImageView)view.findViewById(2131231173);
            if (coverImage != null) {
                id = 2131232032;
                TagView tagView = (TagView)view.findViewById(2131232032);
                if (tagView != null) {
                    id = 2131232126;
                    TextView titleText = (TextView)view.findViewById(2131232126);
                    if (titleText != null) {
                        id = 2131232154;
                        TextView authorText = (TextView)view.findViewById(2131232154);
                        if (authorText != null) {
                            id = 2131232199;
                            TextView countText = (TextView)view.findViewById(2131232199);
                            if (countText != null) {
                                return new TagCardBinding((ConstraintLayout)view, rootLayout, coverCard, coverImage, tagView, titleText, authorText, countText);
                            }
                        }
                    }
                }
            }
        }

        // Reached when a required child view is missing
        String name = view.getResources().getResourceName(id);
        // getResourceName builds the message from the recorded id, so callers learn which child is
        // missing; no partial binding is returned.
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }
}
