/*
 * Binds a timeline item layout. bind walks a chain of id lookups under a ConstraintLayout root and
 * stops at the first missing view; otherwise it passes the found views to the constructor. The
 * constructor stores them, with the root also serving as contentLayout.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.iBookStar.R;

public final class ItemTimelineBinding implements ViewBinding {
    public final ConstraintLayout rootLayout;
    public final ConstraintLayout contentLayout;
    public final ImageView coverImage;
    public final ImageView iconImage;
    public final LinearLayout infoLayout;
    public final TextView titleText;
    public final TextView subtitleText;
    public final TextView timeText;

    @Override
    public View getRoot() {return this.rootLayout;}

    public ItemTimelineBinding(ConstraintLayout rootLayout, ConstraintLayout contentLayout,
            CardView coverCard, ImageView coverImage, ImageView iconImage, LinearLayout infoLayout,
    TextView titleText, TextView subtitleText, TextView timeText) {
        this.rootLayout = rootLayout;
        this.contentLayout = contentLayout;
        this.coverImage = coverImage;
        this.iconImage = iconImage;
        this.infoLayout = infoLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.timeText = timeText;
    }

    /**
     * The view must be the item's root ConstraintLayout; the cast happens before any lookup, so a
     * wrong type throws ClassCastException even when every child exists. Lookups run card, cover,
     * type image, info row, title, subtitle, then time, and i always holds the current id. For
     * example, a missing subtitle makes the exception name the tv_subtitle id.
     */
    public static ItemTimelineBinding bind(View view) {
        int i = R.id.card_cover;
        ConstraintLayout constraintLayout = (ConstraintLayout) view;

        CardView cardView = view.findViewById(R.id.card_cover);
        if (cardView != null) {
            i = R.id.iv_cover;
            ImageView cover = view.findViewById(R.id.iv_cover);
            if (cover != null) {
                i = R.id.iv_type;
                ImageView type = view.findViewById(R.id.iv_type);
                if (type != null) {
                    i = R.id.ll_info;
                    LinearLayout info = view.findViewById(R.id.ll_info);
                    if (info != null) {
                        // This lookup uses a literal id instead of an R constant; it must still
                        // resolve to a TextView in this layout, or the chain stops here.
                        i = 2131232187;
                        TextView title = view.findViewById(2131232187);
                        if (title != null) {
                            i = R.id.tv_subtitle;
                            TextView subtitle = view.findViewById(R.id.tv_subtitle);
                            if (subtitle != null) {
                                i = R.id.tv_time;
                                TextView time = view.findViewById(R.id.tv_time);
                                if (time != null) {
                                    // The root is passed as both rootLayout and contentLayout. The
                                    // image found under iv_type becomes iconImage, and the card
                                    // goes in as coverCard.
                                    return new ItemTimelineBinding(constraintLayout, constraintLayout, cardView, cover, type, info, title, subtitle, time);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only through a failed lookup; the message carries the resource name of the id
        // held in i.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
