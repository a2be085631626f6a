package app.data;

import com.brileno.comic.mvvm.model.bean.BannerInfo;
import com.brileno.comic.mvvm.model.bean.Category;
import com.brileno.comic.mvvm.model.bean.Page;
import com.brileno.comic.mvvm.model.bean.Recommend;
import com.shulin.tools.bean.Bean;

import java.util.List;

import io.reactivex.Observable;

/**
 * Each call returns an Observable of a Bean wrapper, so callers read the payload from the Bean rather
 * than getting a raw list.
 */
public interface HomeService {
    Observable<Bean<List<BannerInfo>>> loadRecommendList(String id, int page, int limit);
    Observable<Bean<List<Recommend>>> loadRecommends(int platform);
    Observable<Bean<List<Category>>> loadCategories();

    Observable<Bean<Page>> loadFreeBooks(int page, int limit);
    /**
     * The free, status and hot filters are passed along as given, with no range checking here.
     */
    Observable<Bean<Page>> loadCategoryDetail(int id, int page, int limit, int free, int status, int hot);
    Observable<Bean<List<BannerInfo>>> loadBannersByType(int platform);
}
