/*
 * Each payment result has its own method: a Bean of a PayItem list, a Bean of String for a created
 * order and for a checked order, a Bean of PayResult, or a Throwable.
 */
package app.data;

import com.brileno.comic.mvvm.model.bean.PayItem;
import com.brileno.comic.mvvm.model.bean.PayResult;
import com.shulin.tools.bean.Bean;

import java.util.List;

public interface PaymentCallback {
    void onPayItemsLoaded(Bean<List<PayItem>> bean);
    void onOrderCreated(Bean<String> bean);
    void onPayResult(Bean<PayResult> bean);
    void onOrderChecked(Bean<String> bean);
    void onError(Throwable throwable);
}
