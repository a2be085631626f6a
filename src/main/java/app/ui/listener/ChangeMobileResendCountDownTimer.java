package app.ui.listener;

import android.os.CountDownTimer;
import android.widget.TextView;

import com.brileno.comic.mvvm.view.activity.SafeChangeBindMobileActivity;

/**
 * Countdown timer for resending SMS verification codes.
 * Shows the remaining seconds on the resend view of the activity's binding.
 */
public final class ChangeMobileResendCountDownTimer extends CountDownTimer {

    public final SafeChangeBindMobileActivity activity;

    /**
     * The first duration argument is not used; the timer runs on millisInFuture.
     */
    public ChangeMobileResendCountDownTimer(SafeChangeBindMobileActivity activity, long totalMillis,
                          long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.activity = activity;
    }

    @Override
    public void onFinish() {
        // Runs once when millisInFuture has elapsed, after the last onTick.
        activity.onResendTimeout();
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // Integer division floors the remaining time, so the +1 makes the label count down from
        // the full duration rather than one second short. For example, 59,400 ms left shows "60s",
        // and 400 ms left shows "1s".
        String text = (millisUntilFinished / 1000 + 1) + "s";
        // The binding is read on every tick rather than kept from construction.
        TextView textView = activity.getBinding().tvResend;
        textView.setText(text);
    }
}
