/*
 * Holds direct references to the views of a card layout containing a Banner, so callers use fields
 * instead of lookups; getRoot returns the outer card.
 */
package app.ui.binding;

import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.shulin.tools.widget.banner.Banner;

public final class BannerCardBinding implements ViewBinding {
    public final CardView rootCard;
    public final Banner banner;
    public final CardView cardView;

    @Override
    public View getRoot() {return this.rootCard;}

    /**
     * The third argument, authorCard, is stored as the cardView field.
     */
    public BannerCardBinding(CardView rootCard, Banner banner, CardView authorCard) {
        this.rootCard = rootCard;
        this.banner = banner;
        this.cardView = authorCard;
    }
}
