/*
 * Declares one Retrofit call that posts an id as a form field to the ad path and returns an RxJava
 * stream of wrapped ad lists.
 */
package app.api;

import com.brileno.comic.mvvm.model.bean.AD;
import com.shulin.tools.bean.Bean;

import java.util.List;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;
import io.reactivex.Observable;

public interface AdApi {

    @FormUrlEncoded
    @POST("ad")
    Observable<Bean<List<AD>>> getAds(@Field("id") String id);
}
