/*
 * Holds the views of a progress-style item: a PercentView plus several text views around it, on a
 * FrameLayout root. The constructor stores every argument in a field of the same name, and getRoot
 * returns the root.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.brileno.comic.mvvm.view.widget.PercentView;
import androidx.viewbinding.ViewBinding;

public final class PercentItemBinding implements ViewBinding {

    public final FrameLayout root;

    public final TextView currentText;

    public final PercentView percentView;

    public final TextView totalText;

    public final TextView restText;

    public final TextView descText;

    public final TextView detailText;

    public final TextView valueText;

    public final View v;

    /**
     * Six TextViews come in this order: current, then (after the PercentView) total, rest, desc,
     * detail, value. They share a type, so a reordered call compiles but fills the wrong fields.
     */
    public PercentItemBinding(
            FrameLayout root,
            TextView currentText,
            PercentView percentView,
            TextView totalText,
            TextView restText,
            TextView descText,
            TextView detailText,
            TextView valueText,
            View v) {
        this.root = root;
        this.currentText = currentText;
        this.percentView = percentView;
        this.totalText = totalText;
        this.restText = restText;
        this.descText = descText;
        this.detailText = detailText;
        this.valueText = valueText;
        this.v = v;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
