/*
 * Binds a LinearLayout row holding a RatioImageView cover and three text views. bind finds each
 * child by id in a fixed order, stops at the first one missing and reports its id in a
 * NullPointerException. On success the constructor copies the references into final fields and
 * getRoot returns the root.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.iBookStar.R;
import com.shulin.tools.widget.RatioImageView;

public final class LinearRowBinding implements ViewBinding {

    @NonNull
    public final RatioImageView coverImage;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final LinearLayout secondRow;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final TextView actionText;

    @NonNull
    public final LinearLayout root;

    public LinearRowBinding(@NonNull LinearLayout root, @NonNull RatioImageView coverImage, @NonNull TextView titleText, @NonNull LinearLayout secondRow, @NonNull TextView subtitleText, @NonNull TextView actionText) {
        this.root = root;
        this.coverImage = coverImage;
        this.titleText = titleText;
        this.secondRow = secondRow;
        this.subtitleText = subtitleText;
        this.actionText = actionText;
    }

    @NonNull
    public static LinearRowBinding bind(@NonNull View view) {
        int viewId = 2131231147;
        RatioImageView coverImage = (RatioImageView) view.findViewById(2131231147);
        if (coverImage != null) {
            viewId = 2131231239;
            TextView titleText = (TextView) view.findViewById(2131231239);
            if (titleText != null) {
                // The root is cast to LinearLayout once and passed to the constructor twice, so
                // root and secondRow end up as the same object. A root of any other type throws
                // ClassCastException after the first two lookups.
                LinearLayout layout = (LinearLayout) view;
                viewId = 2131232254;
                TextView subtitleText = (TextView) view.findViewById(2131232254);
                if (subtitleText != null) {
                    // actionText uses the named id R.id.tv_title, while the earlier lookups use
                    // numeric ids.
                    viewId = R.id.tv_title;
                    TextView actionText = (TextView) view.findViewById(R.id.tv_title);
                    if (actionText != null) {
                        return new LinearRowBinding(layout, coverImage, titleText, layout, subtitleText, actionText);
                    }
                }
            }
        }
        // viewId holds the id of the lookup that returned null, for example 2131232254 when
        // subtitleText is missing.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(viewId)));
    }

    @NonNull
    @Override
    public View getRoot() {
        return root;
    }

}
