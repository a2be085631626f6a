package app.data;

import com.brileno.comic.mvvm.model.bean.PayItem;
import com.brileno.comic.mvvm.model.bean.PayResult;
import com.shulin.tools.bean.Bean;

import java.util.List;

import io.reactivex.Observable;

/**
 * createOrder and checkOrder use strings to send and get back the order data; pay items load per
 * type.
 */
public interface PaymentApi {
    Observable<Bean<String>> createOrder(String bizId, int payType, String commodityId);
    Observable<Bean<List<PayItem>>> fetchPayItems(int type);
    Observable<Bean<PayResult>> fetchPayResult();
    Observable<Bean<String>> checkOrder(String str);
}
