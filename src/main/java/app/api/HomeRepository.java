/*
 * Supplies home-screen data by forwarding each HomeService call to a HomeApi proxy built in the
 * constructor from the application's shared Retrofit. Every method returns the proxy's Observable
 * unchanged, and paging and filter ints pass through unchecked.
 */
package app.api;

import com.brileno.comic.mvvm.model.bean.BannerInfo;
import com.brileno.comic.mvvm.model.bean.Category;
import com.brileno.comic.mvvm.model.bean.Page;
import com.brileno.comic.mvvm.model.bean.Recommend;
import com.shulin.tools.bean.Bean;

import java.util.List;

import app.base.BaseApplication;
import app.base.model.BaseModel;
import app.data.HomeService;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.Observable;

public final class HomeRepository
        extends BaseModel
        implements HomeService {
    /**
     * Built once per instance and used by every method.
     */
    public final HomeApi homeApi;

    public HomeRepository() {
        this.homeApi = BaseApplication.getRetrofit().create(HomeApi.class);
    }

    /**
     * Only the id is null-checked.
     */
    @Override
    public Observable<Bean<List<BannerInfo>>> loadRecommendList(
            String id,
            int page,
            int limit
    ) {
        Intrinsics.checkNotNullParameter(id, "id");
        return homeApi.getRecommendList(id, page, limit);
    }

    @Override
    public Observable<Bean<List<Recommend>>> loadRecommends(int platform) {
        return homeApi.getRecommend(platform);
    }

    @Override
    public Observable<Bean<List<Category>>> loadCategories() {
        return homeApi.getCategories();
    }

    @Override
    public Observable<Bean<Page>> loadFreeBooks(int page, int limit) {
        return homeApi.getFreeBooks(page, limit);
    }

    @Override
    public Observable<Bean<Page>> loadCategoryDetail(
            int id,
            int page,
            int limit,
            int free,
            int status,
            int hot
    ) {
        // The argument order differs: this method takes page and limit second and third, while the
        // API takes them last, so loadCategoryDetail(5, 1, 20, 0, 2, 1) calls getCategoryDetail(5,
        // 0, 2, 1, 1, 20).
        return homeApi.getCategoryDetail(id, free, status, hot, page, limit);
    }

    @Override
    public Observable<Bean<List<BannerInfo>>> loadBannersByType(int platform) {
        // The method name says type, but the int forwarded is the platform value.
        return homeApi.getBanners(platform);
    }
}
