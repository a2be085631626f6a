/*
 * Animator listener that acts when the animation it watches ends: it waits three seconds, animates
 * the binding's ll view back to translationY 0, and then removes the binding's root layout from
 * the container. Only the end callbacks do anything; the listener keeps the binding and container
 * it was built with.
 */
package app.ad.helper;

import android.animation.Animator;
import android.os.Handler;
import android.view.ViewGroup;

import app.ui.binding.LoadingBinding;

public final class DelayedRemoveAnimListener implements Animator.AnimatorListener {
    public final LoadingBinding binding;
    public final ViewGroup container;

    public DelayedRemoveAnimListener(LoadingBinding binding, ViewGroup container) {
        this.binding = binding;
        this.container = container;
    }

    /**
     * new Handler() binds to the looper of the thread running onAnimationEnd, so the 3000 ms
     * delayed work runs back on that thread.
     */
    @Override
    public void onAnimationEnd(Animator animation) {
        // Slides the view back after 3 s, then removes it from the container
        new Handler().postDelayed(new Runnable() {
            @Override
            public final void run() {
                // Removal is chained to the end of this return animation, so the root layout
                // leaves the container only after ll has slid back to 0.
                binding.ll.animate().translationY(0).setListener(new Animator.AnimatorListener() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        container.removeView(binding.rootLayout);
                    }

                    @Override
                    public void onAnimationCancel(final Animator animation) {
                    }

                    @Override
                    public void onAnimationRepeat(final Animator animation) {
                    }

                    @Override
                    public void onAnimationStart(final Animator animation) {
                    }
                }).start();
            }
        }, 3000);
    }

    @Override
    public void onAnimationCancel(final Animator animation) {
    }

    @Override
    public void onAnimationRepeat(final Animator animation) {
    }

    @Override
    public void onAnimationStart(final Animator animation) {
    }
}
