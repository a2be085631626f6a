/*
 * Holds typed references to the views of a list item rooted at a LinearLayout. bind looks up eight
 * children by ID in a fixed order and leaves the labeled block at the first null, throwing with
 * that view's resource name. Otherwise it casts the root and calls the constructor. The
 * constructor stores each view in a public final field, and getRoot returns the root.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.iBookStar.R;
import com.shulin.tools.widget.RoundImageView;

import androidx.viewbinding.ViewBinding;

/**
 * 卡片項的 ViewBinding 類。
 */
public final class CardItemBinding implements ViewBinding {
    public final LinearLayout root;

    public final ImageView avatarImage;

    public final ImageView coverImage;

    /**
     * Typed as a plain View, so any widget class carrying that ID satisfies the lookup.
     */
    public final View divider;

    public final TextView authorText;

    public final RoundImageView roundAvatar;

    public final TextView nameText;

    public final TextView infoText;

    public final TextView timeText;

    public CardItemBinding(
            LinearLayout root,
            ImageView coverImage,
            ImageView avatarImage,
            RoundImageView roundAvatar,
            TextView nameText,
            TextView infoText,
            TextView authorText,
            TextView timeText,
            View divider) {
        this.root = root;
        this.coverImage = coverImage;
        this.avatarImage = avatarImage;
        this.roundAvatar = roundAvatar;
        this.nameText = nameText;
        this.infoText = infoText;
        this.authorText = authorText;
        this.timeText = timeText;
        this.divider = divider;
    }

    @Override
    public View getRoot() {
        return root;
    }

    /**
     * Because id is overwritten just before each findViewById, the value left in it when the block
     * breaks is the ID of the lookup that returned null; for example, a missing divider leaves id
     * = 2131232294.
     */
    public static CardItemBinding bind(View root) {
        int id;
        missingId:

        {
            id = 2131231190;
            ImageView coverImage = root.findViewById(2131231190);
            if (coverImage == null) {
                break missingId;
            }

            id = 2131231240;
            ImageView avatarImage = root.findViewById(2131231240);
            if (avatarImage == null) {
                break missingId;
            }

            id = 2131231905;
            RoundImageView roundAvatar = root.findViewById(2131231905);
            if (roundAvatar == null) {
                break missingId;
            }

            id = 2131232148;
            TextView nameText = root.findViewById(2131232148);
            if (nameText == null) {
                break missingId;
            }

            id = 2131232170;
            TextView infoText = root.findViewById(2131232170);
            if (infoText == null) {
                break missingId;
            }

            id = 2131232199;
            TextView authorText = root.findViewById(2131232199);
            if (authorText == null) {
                break missingId;
            }

            // Uses the R constant; setting id first, as with the other lookups, keeps the error
            // message correct for this view too.
            id = R.id.tv_time;
            TextView timeText = root.findViewById(R.id.tv_time);
            if (timeText == null) {
                break missingId;
            }

            id = 2131232294;
            View divider = root.findViewById(2131232294);
            if (divider == null) {
                break missingId;
            }

            // Argument order here follows the constructor's parameter order, not the order the
            // fields are declared in; swapping two views of the same type would still compile.
            return new CardItemBinding((LinearLayout) root, coverImage, avatarImage, roundAvatar, nameText, infoText,
                    authorText, timeText, divider);
        }

        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
