/*
 * Countdown for the resend button on the mobile-binding screen. Each tick writes the remaining
 * seconds into tvResend, and finishing calls onResendTimeout on the activity.
 */
package app.ui.listener;

import android.os.CountDownTimer;
import android.widget.TextView;

import com.brileno.comic.mvvm.view.activity.SafeBindMobileActivity;

public final class ResendCountDownTimer extends CountDownTimer {
    public final SafeBindMobileActivity activity;

    public ResendCountDownTimer(SafeBindMobileActivity activity, long totalMillis, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.activity = activity;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // Integer division drops the fraction, so adding 1 rounds up. For example, 4300 ms gives 4
        // + 1, shown as "5s", and 999 ms gives "1s" rather than "0s".
        long second = (millisUntilFinished / 1000) + 1;
        String format = second + "s";
        TextView tvResend = SafeBindMobileActivity.getBinding(activity).tvResend;
        tvResend.setText(format);
    }

    @Override
    public void onFinish() {
        activity.onResendTimeout();
    }
}
