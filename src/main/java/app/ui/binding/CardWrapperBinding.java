/*
 * Wraps a single CardView that is both the only bound view and the root, so getRoot returns the
 * same object as the cardView field.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

public final class CardWrapperBinding implements ViewBinding {

    @NonNull
    public final CardView cardView;

    public CardWrapperBinding(@NonNull CardView cardView) {
        this.cardView = cardView;
    }

    @NonNull
    @Override
    public View getRoot() {
        return cardView;
    }

}
