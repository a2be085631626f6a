/*
 * Pairs a FrameLayout root with a title and a subtitle TextView supplied by the caller. No bind
 * method exists, so the constructor fills the final fields and getRoot hands back the root.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class FrameTextBinding implements ViewBinding {

    @NonNull
    public final FrameLayout root;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView subtitleText;

    /**
     * No view is looked up here; each stored field is exactly the argument passed for it.
     */
    public FrameTextBinding(@NonNull FrameLayout root, @NonNull TextView headerText, @NonNull ImageView iconImage, @NonNull TextView captionText, @NonNull TextView extraText1, @NonNull TextView extraText2, @NonNull TextView extraText3, @NonNull TextView titleText, @NonNull TextView subtitleText, @NonNull View dividerView) {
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
