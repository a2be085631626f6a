/*
 * Binds a LinearLayout row with two icons, three text views, two LinearLayouts and a divider. bind
 * checks eight child ids in a fixed sequence and throws an exception naming the first one that is
 * absent; otherwise it constructs the binding, which keeps every view except the one passed in the
 * extraPanel position. getRoot returns the LinearLayout.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.iBookStar.R;

import androidx.viewbinding.ViewBinding;

public final class TitleItemBinding implements ViewBinding {
    public final LinearLayout rootView;

    public final View divider;

    public final TextView subtitleText;

    public final ImageView iconRight;

    public final LinearLayout panel;

    public final TextView titleText;

    public final ImageView iconLeft;

    public final TextView countText;

    /**
     * The second LinearLayout parameter, extraPanel, is taken but not stored; of the two
     * LinearLayouts only the one in the panel position gets a field.
     */
    public TitleItemBinding(LinearLayout rootView,
                            ImageView iconLeft,
                            ImageView iconRight,
                            TextView titleText,
                            LinearLayout panel,
                            LinearLayout extraPanel,
                            TextView subtitleText,
                            TextView countText,
                            View divider) {
        this.rootView = rootView;
        this.divider = divider;
        this.subtitleText = subtitleText;
        this.iconRight = iconRight;
        this.panel = panel;
        this.titleText = titleText;
        this.iconLeft = iconLeft;
        this.countText = countText;
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }

    /**
     * Requires view to be a LinearLayout, which is cast only after all eight lookups return
     * non-null; a child found under its id but of a different class throws ClassCastException at
     * its own lookup instead of the missing-view error.
     */
    public static TitleItemBinding bind(View view) {
        // id is reassigned right before each findViewById, so the code after the nest names the
        // first lookup that failed; if only the divider is missing, every earlier check passes and
        // id is 2131232281 when the message is built.
        int id = 2131231147;
        ImageView icon = (ImageView)view.findViewById(2131231147);
        if (icon != null) {
            id = 2131231166;
            ImageView rightIcon = (ImageView)view.findViewById(2131231166);
            if (rightIcon != null) {
                id = 2131231239;
                TextView title = (TextView)view.findViewById(2131231239);
                if (title != null) {
                    id = 2131231758;
                    LinearLayout extra = (LinearLayout)view.findViewById(2131231758);
                    if (extra != null) {
                        id = 2131231759;
                        LinearLayout panel = (LinearLayout)view.findViewById(2131231759);
                        if (panel != null) {
                            id = 2131232254;
                            TextView subtitle = (TextView)view.findViewById(2131232254);
                            if (subtitle != null) {
                                id = R.id.tv_title;
                                TextView count = (TextView)view.findViewById(R.id.tv_title);
                                if (count != null) {
                                    id = 2131232281;
                                    View divider = view.findViewById(2131232281);
                                    if (divider != null) {
                                        // Arguments bind to the constructor by position, so this
                                        // order must match its parameter list; reordering the two
                                        // LinearLayout, two ImageView or three TextView arguments
                                        // still compiles but stores views under the wrong fields.
                                        return new TitleItemBinding((LinearLayout)view,
                                                icon, rightIcon, title, extra, panel,
                                                subtitle, count, divider);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // Reached when a required child view is missing
        String name = view.getResources().getResourceName(id);
        // Only the first missing view is reported even when several are absent, since the nest
        // stops at the first null.
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }
}
