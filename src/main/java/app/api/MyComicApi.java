/*
 * Declares the Retrofit calls for the user's followed comics: a paged list, following one work,
 * unfollowing one work, and unfollowing several at once.
 */
package app.api;

import com.brileno.comic.mvvm.model.bean.Page;
import com.shulin.tools.bean.Bean;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;
import io.reactivex.Observable;

public interface MyComicApi {

    @FormUrlEncoded
    @POST("comic/my_comic")
    Observable<Bean<Page>> getMyComics(@Field("page") int page, @Field("limit") int limit);

    @FormUrlEncoded
    @POST("comic/unfollow")
    Observable<Bean<String>> unfollowComic(@Field("work_id") String workId);

    /**
     * Several ids travel in a single string field named word_ids, and the caller must join them.
     */
    @FormUrlEncoded
    @POST("comic/batch_unfollow")
    Observable<Bean<String>> batchUnfollowComics(@Field("word_ids") String workIds);

    @FormUrlEncoded
    @POST("comic/follow")
    Observable<Bean<String>> followComic(@Field("work_id") String workId);
}
