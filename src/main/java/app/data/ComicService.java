package app.data;

import com.brileno.comic.mvvm.model.bean.BannerInfo;
import com.brileno.comic.mvvm.model.bean.Comic;
import com.brileno.comic.mvvm.model.bean.Page;
import com.shulin.tools.bean.Bean;

import java.util.List;

import io.reactivex.Observable;

/**
 * Per-comic lookups keyed by the id string, plus banner and list loads that take no id.
 */
public interface ComicService {
    Observable<Bean<Comic>> getComic(String id);
    Observable<Bean<String>> getComicValue(String id, String value);
    Observable<Bean<String>> getComicText(String id);
    Observable<Bean<Page>> getPage(String id, int page, int size);
    /**
     * The rating is sent as given, and the result comes back wrapped as a Bean of Integer.
     */
    Observable<Bean<Integer>> getComicRating(String id, int rating);

    Observable<Bean<List<BannerInfo>>> getBanners();
    Observable<Bean<List<Comic>>> getComicList();

}
