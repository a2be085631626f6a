/*
 * Retrofit interface with a single form-encoded POST for one page of the video list, whose data is
 * typed as a plain String.
 */
package app.api;

import com.shulin.tools.bean.Bean;
import io.reactivex.Observable;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface VideoApi {
    @FormUrlEncoded
    @POST("welfare/video/list")
    Observable<Bean<String>> getVideoList(
            @Field("page") int page,
            @Field("limit") int limit
    );
}
