/*
 * Binds a ConstraintLayout-rooted preview made of two ImageViews, a RelativeLayout and a
 * FrameLayout. bind looks up the four children in order and builds the binding only if all are
 * found. Otherwise it throws a NullPointerException naming the first missing id. getRoot returns
 * the root passed in.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class MediaPreviewBinding implements ViewBinding {

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final RelativeLayout relativeLayout;

    @NonNull
    public final FrameLayout frameLayout;

    @NonNull
    public final ImageView overlayImage;

    @NonNull
    public final ConstraintLayout root;

    public MediaPreviewBinding(@NonNull ConstraintLayout root, @NonNull ImageView imageView, @NonNull RelativeLayout relativeLayout, @NonNull FrameLayout frameLayout, @NonNull ImageView overlayImage) {
        this.root = root;
        this.imageView = imageView;
        this.relativeLayout = relativeLayout;
        this.frameLayout = frameLayout;
        this.overlayImage = overlayImage;
    }

    @NonNull
    public static MediaPreviewBinding bind(@NonNull View view) {
        // Each id is stored in viewId before its lookup so the error path can name the view that
        // failed; if 2131231795 returns null, the message uses that id.
        int viewId = 2131231147;
        ImageView imageView = (ImageView) view.findViewById(2131231147);
        if (imageView != null) {
            viewId = 2131231759;
            RelativeLayout relativeLayout = (RelativeLayout) view.findViewById(2131231759);
            if (relativeLayout != null) {
                viewId = 2131231795;
                FrameLayout frameLayout = (FrameLayout) view.findViewById(2131231795);
                if (frameLayout != null) {
                    viewId = 2131231900;
                    ImageView overlayImage = (ImageView) view.findViewById(2131231900);
                    if (overlayImage != null) {
                        // The root is cast to ConstraintLayout only here, after all four lookups
                        // succeed, so a root of another type throws ClassCastException rather than
                        // the missing-view error.
                        return new MediaPreviewBinding((ConstraintLayout) view, imageView, relativeLayout, frameLayout, overlayImage);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(viewId)));
    }

    @NonNull
    @Override
    public View getRoot() {
        return root;
    }
}
