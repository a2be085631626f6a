/*
 * Binds a ConstraintLayout-rooted card that adds a TagView and a LinearLayout to a cover image and
 * three text views. bind looks up six children by id in a fixed order and stops at the first one
 * missing with a NullPointerException naming that id. When all are found, the constructor copies
 * the references into final fields, and getRoot returns the root.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.iBookStar.R;
import com.shulin.tools.widget.RatioImageView;
import com.shulin.tools.widget.tag.TagView;

public final class TaggedCardBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final RatioImageView coverImage;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TagView tagView;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final TextView authorText;

    @NonNull
    public final ConstraintLayout root;

    public TaggedCardBinding(@NonNull ConstraintLayout root, @NonNull ConstraintLayout contentLayout, @NonNull CardView extraCard, @NonNull RatioImageView coverImage, @NonNull TextView titleText, @NonNull LinearLayout extraLinearLayout, @NonNull TagView tagView, @NonNull TextView subtitleText, @NonNull TextView authorText) {
        this.root = root;
        this.contentLayout = contentLayout;
        this.coverImage = coverImage;
        this.titleText = titleText;
        this.tagView = tagView;
        this.subtitleText = subtitleText;
        this.authorText = authorText;
    }

    @NonNull
    public static TaggedCardBinding bind(@NonNull View view) {
        // The root is cast before any lookup, so a root of the wrong type fails at once with
        // ClassCastException. The same object is later passed as both root and contentLayout.
        ConstraintLayout contentLayout = (ConstraintLayout) view;
        // viewId is reassigned before each lookup, so after a null from 2131232032 the message
        // names 2131232032.
        int viewId = 2131231012;
        CardView cardView = (CardView) view.findViewById(2131231012);
        if (cardView != null) {
            viewId = 2131231147;
            RatioImageView coverImage = (RatioImageView) view.findViewById(2131231147);
            if (coverImage != null) {
                viewId = 2131231239;
                TextView titleText = (TextView) view.findViewById(2131231239);
                if (titleText != null) {
                    viewId = 2131231785;
                    LinearLayout linearLayout = (LinearLayout) view.findViewById(2131231785);
                    if (linearLayout != null) {
                        viewId = 2131232032;
                        TagView tagView = (TagView) view.findViewById(2131232032);
                        if (tagView != null) {
                            viewId = 2131232154;
                            TextView subtitleText = (TextView) view.findViewById(2131232154);
                            if (subtitleText != null) {
                                // authorText is found by the named id R.id.tv_title, while every
                                // other lookup in this chain uses a numeric id.
                                viewId = R.id.tv_title;
                                TextView authorText = (TextView) view.findViewById(R.id.tv_title);
                                if (authorText != null) {
                                    return new TaggedCardBinding((ConstraintLayout) view, contentLayout, cardView, coverImage, titleText, linearLayout, tagView, subtitleText, authorText);
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName resolves the remaining viewId to its resource name. An id with no
        // resource entry makes that call throw Resources.NotFoundException instead.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(viewId)));
    }

    @NonNull
    @Override
    public View getRoot() {
        return root;
    }

}
