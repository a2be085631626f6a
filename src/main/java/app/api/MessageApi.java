package app.api;

import com.brileno.comic.mvvm.model.bean.message.InteractMessage;
import com.brileno.comic.mvvm.model.bean.message.MessageList;
import com.brileno.comic.mvvm.model.bean.message.SystemMessage;
import com.shulin.tools.bean.Bean;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;
import io.reactivex.Observable;

/**
 * The user's message lists; a null id in markRead leaves the field out and marks every message read.
 */
public interface MessageApi {

    @FormUrlEncoded
    @POST("message/interact")
    Observable<Bean<MessageList<InteractMessage>>> fetchInteractMessages(@Field("page") int page, @Field("limit") int limit);

    @FormUrlEncoded
    @POST("message/read")
    Observable<Bean<Object>> markRead(@Field("id") String id);

    @FormUrlEncoded
    @POST("message/system")
    Observable<Bean<MessageList<SystemMessage>>> fetchSystemMessages(@Field("page") int page, @Field("limit") int limit);
}
