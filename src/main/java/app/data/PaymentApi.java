package app.data;

import com.brileno.comic.mvvm.model.bean.PayItem;
import com.brileno.comic.mvvm.model.bean.PayResult;
import com.shulin.tools.bean.Bean;

import java.util.List;

import common.async.ApiCall;

/**
 * createOrder and checkOrder use strings to send and get back the order data; pay items load per
 * index.
 */
public interface PaymentApi {
    ApiCall<Bean<String>> createOrder(String planId, int payType, String extra);
    ApiCall<Bean<List<PayItem>>> fetchPayItems(int index);
    ApiCall<Bean<PayResult>> fetchPayResult();
    ApiCall<Bean<String>> checkOrder(String payId);
}
