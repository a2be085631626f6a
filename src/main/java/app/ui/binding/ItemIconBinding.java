/*
 * Binds a LinearLayout item holding an image and a title. bind looks both up by id under the given
 * view and builds the binding from them.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.iBookStar.R;

public final class ItemIconBinding implements ViewBinding {
    public final LinearLayout rootLayout;
    public final ImageView iconImage;
    public final LinearLayout contentLayout;
    public final TextView titleText;

    public ItemIconBinding(LinearLayout rootLayout, ImageView iconImage, LinearLayout contentLayout,
                           TextView titleText) {
        this.rootLayout = rootLayout;
        this.iconImage = iconImage;
        this.contentLayout = contentLayout;
        this.titleText = titleText;
    }

    @Override
    public View getRoot() {return this.rootLayout;}

    /**
     * The view must itself be a LinearLayout; the cast runs after the image is found, so a wrong
     * type throws ClassCastException rather than the missing-view exception. i tracks the id being
     * sought, so a failure names it.
     */
    public static ItemIconBinding bind(View view) {
        int i = R.id.iv_cover;
        ImageView icon = view.findViewById(R.id.iv_cover);
        if (icon != null) {
        LinearLayout root = (LinearLayout) view;
        i = R.id.tv_title;
        TextView title = view.findViewById(R.id.tv_title);
        if (title != null) {
            // root is passed twice, so rootLayout and contentLayout refer to the same object.
            return new ItemIconBinding(root, icon, root, title);
        }}
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
