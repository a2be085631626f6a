package app.api;

import com.brileno.comic.mvvm.model.bean.PayItem;
import com.brileno.comic.mvvm.model.bean.PayResult;
import com.shulin.tools.bean.Bean;

import java.util.List;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;
import u1e3f.u1798.u1eaa_2;

/**
 * Payment endpoints for orders, price items and order status.
 */
public interface PayApi {

    /**
     * The field names differ from the parameter names: bizId is sent as "comic_id" and commodityId
     * as "id".
     */
    @FormUrlEncoded
    @POST("order/pay")
    u1eaa_2<Bean<String>> createOrder(@Field("comic_id") String bizId, @Field("pay_type") int payType, @Field("id") String commodityId);

    @FormUrlEncoded
    @POST("pay/list")
    u1eaa_2<Bean<List<PayItem>>> getPayItems(@Field("type") int type);

    /**
     * Takes no order id, so the server decides which order's status is returned.
     */
    @POST("pay/orderStatus")
    u1eaa_2<Bean<PayResult>> getOrderStatus();


    @FormUrlEncoded
    @POST("order/desk")
    u1eaa_2<Bean<String>> getOrderDesk(@Field("str") String str);
}
