package app.api;

import com.brileno.comic.mvvm.model.bean.PayItem;
import com.brileno.comic.mvvm.model.bean.PayResult;
import com.shulin.tools.bean.Bean;

import java.util.List;

import app.base.BaseApplication;
import app.base.repository.BaseRepository;
import app.data.PaymentApi;
import u1e3f.u1798.u1eaa_2;

/**
 * PaymentApi backed by the shared Retrofit client. Each method hands over directly to PayApi.
 */
public final class PayRepository extends BaseRepository implements PaymentApi {
    public final PayApi payApi = BaseApplication.getRetrofit().create(PayApi.class);
    @Override
    public u1eaa_2<Bean<String>> createOrder(String bizId, int payType, String commodityId) {
        // The order is created from bizId sent as "comic_id" and commodityId sent as "id".
        return payApi.createOrder(bizId, payType, commodityId);
    }

    @Override
    public u1eaa_2<Bean<List<PayItem>>> fetchPayItems(int payType) {
        return payApi.getPayItems(payType);
    }

    @Override
    public u1eaa_2<Bean<PayResult>> fetchPayResult() {
        return payApi.getOrderStatus();
    }

    @Override
    public u1eaa_2<Bean<String>> checkOrder(String str) {
        // The argument is forwarded unchanged as the "str" field of order/desk.
        return payApi.getOrderDesk(str);
    }
}
