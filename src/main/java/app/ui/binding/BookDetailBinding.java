/*
 * Holds typed references to the views of a detail panel whose root is a LinearLayout. The static
 * bind method looks up each child by resource ID under a given root. It stops at the first one
 * that is missing and throws. Otherwise it passes all views to the constructor, which stores them
 * in public final fields, and getRoot returns that same root. Nothing here inflates a layout, so
 * the caller must supply a view tree that is already built.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.iBookStar.R;
import com.brileno.comic.mvvm.view.widget.StretchTextView;
import com.shulin.tools.widget.RoundImageView;

import androidx.viewbinding.ViewBinding;

/**
 * 詳情面板的 ViewBinding 類。
 */
public final class BookDetailBinding implements ViewBinding {
    public final LinearLayout root;

    public final ImageView badgeImage;

    public final FrameLayout headerFrame;

    public final RoundImageView avatarImage;

    public final ImageView coverImage;

    public final StretchTextView titleText;

    /**
     * Same object as root: bind passes the root view, cast to LinearLayout, here instead of
     * looking up a child.
     */
    public final LinearLayout infoLayout;

    public final RecyclerView tagList;

    public final TextView timeText;

    public final LinearLayout actionLayout;

    public final TextView countText;

    public final TextView descText;

    public final TextView nameText;

    public final TextView statusText;

    /**
     * Only assigns fields and checks nothing; bind is the path that guarantees every argument is
     * non-null.
     */
    public BookDetailBinding(
            LinearLayout root,
            FrameLayout headerFrame,
            ImageView coverImage,
            ImageView badgeImage,
            LinearLayout infoLayout,
            LinearLayout actionLayout,
            RoundImageView avatarImage,
            RecyclerView tagList,
            StretchTextView titleText,
            TextView nameText,
            TextView descText,
            TextView timeText,
            TextView countText,
            TextView statusText) {
        this.root = root;
        this.headerFrame = headerFrame;
        this.coverImage = coverImage;
        this.badgeImage = badgeImage;
        this.infoLayout = infoLayout;
        this.actionLayout = actionLayout;
        this.avatarImage = avatarImage;
        this.tagList = tagList;
        this.titleText = titleText;
        this.nameText = nameText;
        this.descText = descText;
        this.timeText = timeText;
        this.countText = countText;
        this.statusText = statusText;
    }

    @Override
    public View getRoot() {
        return root;
    }

    /**
     * Runs the lookups in a fixed order and writes each resource ID into id before searching for
     * it, so a break out of the labeled block leaves id holding the ID that failed. For example,
     * if 2131231086 and 2131231190 are found but 2131231240 is not, the block exits with id =
     * 2131231240 and the exception names that resource.
     */
    public static BookDetailBinding bind(View root) {
        int id;
        missingId:

        {
            id = 2131231086;
            FrameLayout headerFrame = root.findViewById(2131231086);
            if (headerFrame == null) {
                break missingId;
            }

            id = 2131231190;
            ImageView coverImage = root.findViewById(2131231190);
            if (coverImage == null) {
                break missingId;
            }

            id = 2131231240;
            ImageView badgeImage = root.findViewById(2131231240);
            if (badgeImage == null) {
                break missingId;
            }

            // Casts the root itself; if root is not a LinearLayout this throws ClassCastException
            // here, before the remaining lookups run.
            LinearLayout infoLayout = (LinearLayout) root;

            id = 2131231777;
            LinearLayout actionLayout = root.findViewById(2131231777);
            if (actionLayout == null) {
                break missingId;
            }

            id = 2131231906;
            RoundImageView avatarImage = root.findViewById(2131231906);
            if (avatarImage == null) {
                break missingId;
            }

            id = 2131231926;
            RecyclerView tagList = root.findViewById(2131231926);
            if (tagList == null) {
                break missingId;
            }

            id = 2131232148;
            StretchTextView titleText = root.findViewById(2131232148);
            if (titleText == null) {
                break missingId;
            }

            id = 2131232169;
            TextView nameText = root.findViewById(2131232169);
            if (nameText == null) {
                break missingId;
            }

            id = 2131232188;
            TextView descText = root.findViewById(2131232188);
            if (descText == null) {
                break missingId;
            }

            id = 2131232202;
            TextView timeText = root.findViewById(2131232202);
            if (timeText == null) {
                break missingId;
            }

            id = 2131232231;
            TextView countText = root.findViewById(2131232231);
            if (countText == null) {
                break missingId;
            }

            // Looked up through the R constant rather than a literal, but id is still set first so
            // a miss is reported under this view's name.
            id = R.id.tv_time;
            TextView statusText = root.findViewById(R.id.tv_time);
            if (statusText == null) {
                break missingId;
            }

            return new BookDetailBinding((LinearLayout) root, headerFrame, coverImage, badgeImage, infoLayout,
                    actionLayout, avatarImage, tagList, titleText, nameText, descText, timeText, countText, statusText);
        }

        // Reached only through a break; converts the failed ID to its resource name for the
        // message, and the thrown type is NullPointerException even though no null was
        // dereferenced.
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
