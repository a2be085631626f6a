/*
 * Groups the views of a LinearLayout-rooted header: an icon, a RecyclerView and three text views.
 * There is no bind method, so callers build it through the constructor, which copies each
 * reference into a final field, and getRoot returns the root.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class ListHeaderBinding implements ViewBinding {

    @NonNull
    public final ImageView iconImage;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final TextView actionText;

    @NonNull
    public final LinearLayout root;

    /**
     * No lookup happens here, so the fields hold exactly the views the caller passes.
     */
    public ListHeaderBinding(@NonNull LinearLayout root, @NonNull ImageView iconImage, @NonNull RecyclerView recyclerView, @NonNull TextView titleText, @NonNull TextView subtitleText, @NonNull TextView actionText) {
        this.root = root;
        this.iconImage = iconImage;
        this.recyclerView = recyclerView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.actionText = actionText;
    }

    @NonNull
    @Override
    public View getRoot() {
        return root;
    }

}
