/*
 * Wraps a constraint-based item layout and keeps three of its views as fields: the root, a frame,
 * and the image passed as iconImage, the constructor's fifth argument.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

public final class ItemGuideBinding implements ViewBinding {
    public final ConstraintLayout rootLayout;
    public final FrameLayout frameLayout;
    public final ImageView imageView;

    @Override
    public View getRoot() {return this.rootLayout;}

    public ItemGuideBinding(ConstraintLayout rootLayout, FrameLayout frameLayout,
            Guideline guideline, ImageView checkView, ImageView iconImage, TextView userText,
                            TextView infoText, View dividerView) {
        this.rootLayout = rootLayout;
        this.frameLayout = frameLayout;
        // imageView is the fifth argument, iconImage, not checkView, which comes just before it
        // and has the same type.
        this.imageView = iconImage;
    }

}
