/*
 * Retrofit interface for the blind-box endpoints. Each method POSTs a form-encoded body to a path
 * relative to the creating Retrofit's base URL and returns an Observable of the parsed Bean.
 */
package app.api;

import com.brileno.comic.mvvm.model.bean.BlindBoxBean;
import com.shulin.tools.bean.Bean;
import io.reactivex.Observable;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface BlindBoxApi {
    @FormUrlEncoded
    @POST("blind_box/create")
    Observable<Bean<Object>> createBlindBox(
            @Field("age") int age,
            @Field("wxid") String wxid,
            @Field("city") String city,
            @Field("content") String content,
            @Field("sex") int sex
    );

    @FormUrlEncoded
    @POST("blind_box/find")
    Observable<Bean<BlindBoxBean>> findBlindBox(
            @Field("sex") int sex
    );
}
