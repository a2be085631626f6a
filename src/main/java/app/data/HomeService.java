package app.data;

import com.brileno.comic.mvvm.model.bean.BannerInfo;
import com.brileno.comic.mvvm.model.bean.Category;
import com.brileno.comic.mvvm.model.bean.Page;
import com.brileno.comic.mvvm.model.bean.Recommend;
import com.shulin.tools.bean.Bean;

import java.util.List;

import io.reactivex.Observable;

/**
 * Each call returns a Source of a Bean wrapper, so callers read the payload from the Bean rather
 * than getting a raw list.
 */
public interface HomeService {
    Observable<Bean<List<BannerInfo>>> loadBanners(String category, int position, int count);
    Observable<Bean<List<Recommend>>> loadRecommends(int page);
    Observable<Bean<List<Category>>> loadCategories();

    Observable<Bean<Page>> loadPage(int page, int size);
    /**
     * The type, start, end and sort values are passed along as given, with no range checking here.
     */
    Observable<Bean<Page>> loadPageDetail(int page, int size, int type, int start, int end, int sort);
    Observable<Bean<List<BannerInfo>>> loadBannersByType(int type);
}
