/*
 * Declares payment calls: creating an order, listing purchasable items by type, reading order
 * status, and posting a string to the order desk.
 */
package app.api;

import com.brileno.comic.mvvm.model.bean.PayItem;
import com.brileno.comic.mvvm.model.bean.PayResult;
import com.shulin.tools.bean.Bean;

import java.util.List;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;
import io.reactivex.Observable;

public interface PayApi {

    /**
     * The business id goes out under the comic_id field and the commodity id under id.
     */
    @FormUrlEncoded
    @POST("order/pay")
    Observable<Bean<String>> createOrder(@Field("comic_id") String bizId, @Field("pay_type") int payType, @Field("id") String commodityId);

    @FormUrlEncoded
    @POST("pay/list")
    Observable<Bean<List<PayItem>>> getPayItems(@Field("type") int type);

    /**
     * Takes no parameters, so it is not form-encoded.
     */
    @POST("pay/orderStatus")
    Observable<Bean<PayResult>> getOrderStatus();


    @FormUrlEncoded
    @POST("order/desk")
    Observable<Bean<String>> getOrderDesk(@Field("str") String str);
}
