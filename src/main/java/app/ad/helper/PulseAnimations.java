/*
 * Builds a looping pulse for a view: two animators scale X and Y from 1 to the given factor and
 * back over 4 seconds, and they are played together in one AnimatorSet that is returned unstarted.
 */
package app.ad.helper;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.view.View;

public final class PulseAnimations {
    @SuppressLint("WrongConstant")
    public static final AnimatorSet createPulseAnimator(View view, final float scale) {


        final AnimatorSet animatorSet = new AnimatorSet();
        // The keyframes 1, scale, 1 make each 4000 ms cycle end where it began, so repeats join
        // without a jump; a scale of 1.2 peaks at 120% mid-cycle.
        final ObjectAnimator scaleX = ObjectAnimator.ofFloat(view, "scaleX", 1.0f, scale, 1.0f).setDuration(4000);
        // Repeats forever, so the caller must cancel the set to stop it.
        scaleX.setRepeatCount(ValueAnimator.INFINITE);
        scaleX.setRepeatMode(-1);

        final ObjectAnimator scaleY = ObjectAnimator.ofFloat(view, "scaleY", 1.0f, scale, 1.0f).setDuration(4000);
        scaleY.setRepeatCount(ValueAnimator.INFINITE);
        scaleY.setRepeatMode(-1);

        animatorSet.playTogether(scaleX, scaleY);

        return animatorSet;
    }
}
