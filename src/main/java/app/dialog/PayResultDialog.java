package app.dialog;

import android.app.Activity;

import com.brileno.comic.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Shown once pay/orderStatus reports the order paid; OK closes it and runs [listener] (the
 * screens refresh the user or leave). Java, so that the listeners written in Java get invoke()
 * from RefreshCallback.
 */
public final class PayResultDialog extends PayNoticeDialog {
    /**
     * While null, OK only closes the dialog.
     */
    public Function0<Unit> listener;

    /** A screen's answer to the paid order. */
    public interface RefreshCallback extends Function0<Unit> {
        void onRefresh();

        /**
         * A Java screen implements only onRefresh, and this default lets the callback be set as
         * listener directly.
         */
        @Override
        default Unit invoke() {
            onRefresh();
            return Unit.INSTANCE;
        }
    }

    /** Every caller passes type 0, the paid plan; there is no other kind of result to show. */
    public PayResultDialog(Activity activity, int type) {
        super(activity, activity.getString(R.string.vip_pay_success));
    }

    @Override
    public void onOk() {
        if (listener != null) listener.invoke();
    }
}
