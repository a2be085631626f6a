/*
 * Keeps a FrameLayout root together with a title and a subtitle TextView, for callers that already
 * hold these views. There is no bind method, and getRoot returns the root passed to the
 * constructor.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class FrameDetailBinding implements ViewBinding {

    @NonNull
    public final FrameLayout root;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView subtitleText;

    /**
     * The constructor stores its references as given and performs no lookups.
     */
    public FrameDetailBinding(@NonNull FrameLayout root, @NonNull TextView headerText, @NonNull ImageView iconImage, @NonNull TextView captionText, @NonNull TextView extraText1, @NonNull TextView extraText2, @NonNull TextView extraText3, @NonNull TextView titleText, @NonNull TextView subtitleText, @NonNull View dividerView) {
        this.root = root;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    @NonNull
    @Override
    public View getRoot() {
        return root;
    }

}
