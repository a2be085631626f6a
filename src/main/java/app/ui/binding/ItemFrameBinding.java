/*
 * Binds a frame-based item layout. inflate builds the view tree and looks up a frame, an image and
 * a text by id, and the constructor keeps them with the root FrameLayout that getRoot returns.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.iBookStar.R;

public final class ItemFrameBinding implements ViewBinding {
    public final FrameLayout rootLayout;
    public final FrameLayout frameLayout;
    public final ImageView iconImage;
    public final TextView titleText;

    @Override
    public View getRoot() {return this.rootLayout;}

    public ItemFrameBinding(FrameLayout rootLayout, FrameLayout frameLayout, ImageView iconImage,
                            TextView titleText) {
        this.rootLayout = rootLayout;
        this.frameLayout = frameLayout;
        this.iconImage = iconImage;
        this.titleText = titleText;
    }

    /**
     * Inflates with a null parent, so the root has no parent layout params until it is attached
     * somewhere. Before each lookup, the id being sought is stored in i, so a missing view makes
     * the exception name exactly that id.
     */
    public static ItemFrameBinding inflate(LayoutInflater inflater) {
        // The inflated root must be a FrameLayout; otherwise the cast in the return throws
        // ClassCastException, and only after all three lookups have succeeded.
        View view = inflater.inflate(2131427696, null, false);
        int i = R.id.frame_covers;
        FrameLayout frame = view.findViewById(R.id.frame_covers);
        if (frame != null) {
            i = R.id.iv_cover;
            ImageView cover = view.findViewById(R.id.iv_cover);
            if (cover != null) {
                i = R.id.tv_title;
                TextView title = view.findViewById(R.id.tv_title);
                if (title != null) {
                    return new ItemFrameBinding((FrameLayout) view, frame, cover, title);
                }}}
        // Reached only when a lookup returned null. getResourceName turns the id held in i into
        // its resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
