/*
 * Collects the views of a LinearLayout row: five ConstraintLayout sections, a frame, a plain and a
 * rounded image, a Switch, four text views and a divider. The constructor copies the supplied
 * views into final fields and getRoot returns the LinearLayout; no lookup or validation happens
 * here.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.shulin.tools.widget.RoundImageView;

import androidx.viewbinding.ViewBinding;

public final class SettingsItemBinding implements ViewBinding {
    public final LinearLayout rootView;

    public final FrameLayout frame;

    public final ImageView avatar;

    public final TextView actionText;

    public final RoundImageView roundAvatar;

    public final TextView titleText;

    public final TextView subtitleText;

    public final View divider;

    public final ConstraintLayout sectionTwo;

    public final Switch switchBtn;

    public final TextView valueText;

    public final ConstraintLayout sectionFive;

    public final ConstraintLayout sectionOne;

    public final ConstraintLayout sectionThree;

    public final ConstraintLayout sectionFour;

    /**
     * firstIcon and secondIcon are the only parameters without a field, leaving fifteen fields
     * from seventeen parameters. The sections arrive in order one to five, followed by the other
     * views, which differs from the order the fields are declared in; the four TextView parameters
     * sit together, so swapping two of them still compiles.
     */
    public SettingsItemBinding(LinearLayout rootView, ConstraintLayout sectionOne, ConstraintLayout sectionTwo, ConstraintLayout sectionThree, ConstraintLayout sectionFour, ConstraintLayout sectionFive, FrameLayout frame, ImageView avatar, ImageView firstIcon, ImageView secondIcon, RoundImageView roundAvatar, Switch switchBtn, TextView valueText, TextView titleText, TextView subtitleText, TextView actionText, View divider) {
        this.rootView = rootView;
        this.frame = frame;
        this.avatar = avatar;
        this.actionText = actionText;
        this.roundAvatar = roundAvatar;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.divider = divider;
        this.sectionTwo = sectionTwo;
        this.switchBtn = switchBtn;
        this.valueText = valueText;
        this.sectionFive = sectionFive;
        this.sectionOne = sectionOne;
        this.sectionThree = sectionThree;
        this.sectionFour = sectionFour;
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }
}
