/*
 * Declares one form-encoded call that asks for a conversion code, given a user id, a mobile number
 * and a code type.
 */
package app.api;

import com.brileno.comic.mvvm.model.bean.MiveTixBean;
import com.shulin.tools.bean.Bean;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;
import io.reactivex.Observable;

public interface StoryConversionApi {
    /**
     * The leading slash makes Retrofit resolve this path from the host root, dropping any path in
     * the base URL.
     */
    @FormUrlEncoded
    @POST("/story_conversion_code/create_code")
    Observable<Bean<MiveTixBean>> createConversionCode(@Field("cartoon_user_id") String userId, @Field("cartoon_user_mobile") String phone,@Field("code_type") String codeType);
}
