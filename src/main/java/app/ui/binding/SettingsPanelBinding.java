/*
 * Collects the views of a LinearLayout settings panel: five ConstraintLayout sections, a frame, an
 * avatar image, an inner LinearLayout and four text views. Callers hand every view to the
 * constructor, which keeps them in final fields without any check, and getRoot returns the outer
 * LinearLayout.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

public final class SettingsPanelBinding implements ViewBinding {
    public final LinearLayout rootView;

    public final LinearLayout panel;

    public final FrameLayout frame;

    public final ImageView avatar;

    public final TextView actionText;

    public final TextView titleText;

    public final TextView subtitleText;

    public final TextView hintText;

    public final ConstraintLayout sectionTwo;

    public final ConstraintLayout sectionFive;

    public final ConstraintLayout sectionOne;

    public final ConstraintLayout sectionThree;

    public final ConstraintLayout sectionFour;

    /**
     * firstIcon, secondIcon and thirdIcon are accepted but discarded, so sixteen parameters
     * produce thirteen fields. The four TextView parameters come last in the order hint, title,
     * subtitle, action; a caller that swaps two of them still compiles and shows text in the wrong
     * view.
     */
    public SettingsPanelBinding(LinearLayout rootView,
                                ConstraintLayout sectionOne,
                                ConstraintLayout sectionTwo,
                                ConstraintLayout sectionThree,
                                ConstraintLayout sectionFour,
                                ConstraintLayout sectionFive,
                                FrameLayout frame,
                                ImageView avatar,
                                ImageView firstIcon,
                                ImageView secondIcon,
                                ImageView thirdIcon,
                                LinearLayout panel,
                                TextView hintText,
                                TextView titleText,
                                TextView subtitleText,
                                TextView actionText) {
        // Stores the references as given, so a null argument becomes a null field.
        this.rootView = rootView;
        this.panel = panel;
        this.frame = frame;
        this.avatar = avatar;
        this.actionText = actionText;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.hintText = hintText;
        this.sectionTwo = sectionTwo;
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
