/*
 * Binds a FrameLayout item holding one ImageView and one TextView: bind looks both up, builds the
 * binding only if both exist, and otherwise throws an exception naming the missing id.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.iBookStar.R;

import androidx.viewbinding.ViewBinding;

public final class ImageTitleBinding implements ViewBinding {
    public final FrameLayout rootView;

    public final ImageView icon;

    public final TextView titleText;

    public ImageTitleBinding(FrameLayout rootView, ImageView icon, TextView titleText) {
        this.rootView = rootView;
        this.icon = icon;
        this.titleText = titleText;
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }

    public static ImageTitleBinding bind(View view) {
        // The icon is looked up by a raw numeric id and the title by R.id.tv_title; id is updated
        // before each lookup so the failure message names the one that came back null.
        int id = 2131231154;
        ImageView icon = (ImageView)view.findViewById(2131231154);
        if (icon != null) {
            id = R.id.tv_title;
            TextView titleText = (TextView)view.findViewById(R.id.tv_title);
            if (titleText != null) {
                // The root cast happens only after both children are found, so a non-FrameLayout
                // root fails here with ClassCastException.
                return new ImageTitleBinding((FrameLayout)view, icon, titleText);
            }
        }

        // Reached when a required child view is missing
        String name = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }
}
