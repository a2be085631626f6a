/*
 * Declares the Retrofit calls for comic detail, chapter content and chapter list, chapter
 * purchase, search, unlocking a chapter by ad, and recommendations. Each call returns an RxJava
 * Observable of a Bean wrapper. Chapter content and chapter list come back as raw strings, not
 * parsed objects. The two calls that take no parameters have no form-encoding annotation, because
 * Retrofit rejects a form-encoded method that has no fields.
 */
package app.api;

import com.brileno.comic.mvvm.model.bean.BannerInfo;
import com.brileno.comic.mvvm.model.bean.Comic;
import com.brileno.comic.mvvm.model.bean.Page;
import com.shulin.tools.bean.Bean;

import java.util.List;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;
import io.reactivex.Observable;

public interface ComicChapterApi {

    /**
     * A purchase needs both the work id and the chapter id. The response payload stays untyped as
     * Object.
     */
    @FormUrlEncoded
    @POST("comic/chapter_buy")
    Observable<Bean<Object>> buyChapter(@Field("work_id") String work_id, @Field("chapter_id") String chapter_id);

    /**
     * @param worksId
     * @desc 查询漫画信息
     */
    @FormUrlEncoded
    @POST("comic/detail")
    Observable<Bean<Comic>> getComicDetail(@Field("work_id") String worksId);

    /**
     * @param worksId
     * @param chapterId
     * @desc 查询内容
     */
    @FormUrlEncoded
    @POST("v/comic/chapter_detail")
    Observable<Bean<String>> getChapterContent(@Field("work_id") String worksId,
                                            @Field("chapter_id") String chapterId);

    /**
     * @param worksId
     * @desc 查询章节列表
     */
    @FormUrlEncoded
    @POST("v/comic/chapter_list")
    Observable<Bean<String >> getChapterList(@Field("work_id") String worksId);

    /**
     * @param key
     * @param page  限页数
     * @param limit 现条数
     * @desc 搜索
     */
    @FormUrlEncoded
    @POST("search")
    Observable<Bean<Page>> searchComics(@Field("value") String key,
                                      @Field("page") int page,
                                      @Field("limit") int limit);

    /**
     * @param chapterId
     * @desc 解锁
     */
    @FormUrlEncoded
    @POST("watch_ad_unlock_chapter")
    Observable<Bean<Integer>> unlockChapterByAd(@Field("chapter_id") String chapterId, @Field("type") int type);

    /**
     * 热门推荐
     */
    @POST("search_recommend")
    Observable<Bean<List<BannerInfo>>> getSearchRecommend();

    /**
     * 猜你喜欢
     */
    @POST("comic/like")
    Observable<Bean<List<Comic>>> getLikedComics();
}
