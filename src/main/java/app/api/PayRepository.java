/*
 * Implements PaymentApi by forwarding each call to a PayApi proxy built from the shared Retrofit
 * instance. Three methods are renamed on the way: fetchPayItems goes to getPayItems,
 * fetchPayResult to getOrderStatus, and checkOrder to getOrderDesk.
 */
package app.api;

import com.brileno.comic.mvvm.model.bean.PayItem;
import com.brileno.comic.mvvm.model.bean.PayResult;
import com.shulin.tools.bean.Bean;

import java.util.List;

import app.base.BaseApplication;
import app.base.model.BaseModel;
import app.data.PaymentApi;
import io.reactivex.Observable;

public final class PayRepository extends BaseModel implements PaymentApi {
    public final PayApi payApi = BaseApplication.getRetrofit().create(PayApi.class);
    @Override
    public Observable<Bean<String>> createOrder(String bizId, int payType, String commodityId) {
        return payApi.createOrder(bizId, payType, commodityId);
    }

    @Override
    public Observable<Bean<List<PayItem>>> fetchPayItems(int type) {
        return payApi.getPayItems(type);
    }

    @Override
    public Observable<Bean<PayResult>> fetchPayResult() {
        return payApi.getOrderStatus();
    }

    /**
     * The string is posted unchanged in the str field of order/desk, and the reply comes back as a
     * string.
     */
    @Override
    public Observable<Bean<String>> checkOrder(String str) {
        return payApi.getOrderDesk(str);
    }
}
