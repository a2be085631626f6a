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
    Observable<Bean<Comic>> getComic(String workId);
    Observable<Bean<String>> getChapterContent(String workId, String chapterId);
    Observable<Bean<String>> getChapterList(String workId);
    Observable<Bean<Page>> searchComics(String key, int page, int limit);
    /**
     * The type is sent as given, and the result comes back wrapped as a Bean of Integer.
     */
    Observable<Bean<Integer>> unlockChapterByAd(String chapterId, int type);

    Observable<Bean<List<BannerInfo>>> getSearchRecommend();
    Observable<Bean<List<Comic>>> getLikedComics();

}
