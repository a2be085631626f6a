/*
 * Declares the home-screen Retrofit calls: banners and recommendations keyed by a platform code,
 * the category list, filtered category pages, free books, and a paged recommendation list. Paged
 * calls take page and limit form fields and return a Page.
 */
package app.api;

import com.brileno.comic.mvvm.model.bean.BannerInfo;
import com.brileno.comic.mvvm.model.bean.Category;
import com.brileno.comic.mvvm.model.bean.Page;
import com.brileno.comic.mvvm.model.bean.Recommend;
import com.shulin.tools.bean.Bean;

import java.util.List;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;
import io.reactivex.Observable;

public interface HomeApi {

    @FormUrlEncoded
    @POST("home/banner")
    Observable<Bean<List<BannerInfo>>> getBanners(@Field("plat") int platform);

    /**
     * All six filters are sent as integer form fields on every call, so none can be left out.
     */
    @FormUrlEncoded
    @POST("comic/category_detail")
    Observable<Bean<Page>> getCategoryDetail(@Field("id") int id,
                                           @Field("free") int free,
                                           @Field("status") int status,
                                           @Field("hot") int hot,
                                           @Field("page") int page,
                                           @Field("limit") int limit);

    @FormUrlEncoded
    @POST("free/book")
    Observable<Bean<Page>> getFreeBooks(@Field("page") int page, @Field("limit") int limit);

    /**
     * Takes no fields, so it has no form-encoding annotation.
     */
    @POST("comic/category")
    Observable<Bean<List<Category>>> getCategories();

    @FormUrlEncoded
    @POST("home/recommend")
    Observable<Bean<List<Recommend>>> getRecommend(@Field("plat") int platform);

    /**
     * Unlike the category id, the id for this list is sent as a string.
     */
    @FormUrlEncoded
    @POST("home/recommend_list")
    Observable<Bean<List<BannerInfo>>> getRecommendList(@Field("id") String id, @Field("page") int page, @Field("limit") int limit);
}
