package app.api;

import com.brileno.comic.mvvm.model.bean.AD;
import com.shulin.tools.bean.Bean;

import java.util.List;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;
import u1e3f.u1798.u1eaa_2;

/**
 * Advertising endpoint; the id selects which ad set is returned.
 */
public interface AdApi {

    @FormUrlEncoded
    @POST("ad")
    u1eaa_2<Bean<List<AD>>> getAds(@Field("id") String id);
}
