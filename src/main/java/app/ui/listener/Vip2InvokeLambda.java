/*
 * Zero-argument Kotlin function object for Vip2Activity. When invoked, it asks the activity's view
 * model to query the order status and returns Unit.
 */
package app.ui.listener;

import com.brileno.comic.mvvm.view.activity.Vip2Activity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Vip2Activity - 重新加载数据的回调
 */
public final class Vip2InvokeLambda extends Lambda implements Function0 {
    public final Vip2Activity activity;

    public Vip2InvokeLambda(Vip2Activity activity) {
        // super(0) declares an arity of zero, matching Function0.
        super(0);
        this.activity = activity;
    }

    @Override
    public Object invoke() {
        activity.getViewModel().queryOrderStatus();
        return Unit.INSTANCE;
    }
}
