package app.api;

import com.brileno.comic.mvvm.model.bean.BannerInfo;
import com.brileno.comic.mvvm.model.bean.Comic;
import com.brileno.comic.mvvm.model.bean.Page;
import com.shulin.tools.bean.Bean;

import java.util.List;

import app.base.BaseApplication;
import app.base.model.BaseModel;
import app.data.ComicService;
import io.reactivex.Observable;

/**
 * ComicService built on ComicChapterApi. The service method names differ from the API calls they
 * forward to.
 */
public final class ComicRepository extends BaseModel implements ComicService {

    public final ComicChapterApi chapterApi = BaseApplication.getRetrofit().create(ComicChapterApi.class);

    @Override
    public Observable<Bean<Comic>> getComic(String work_id) {
        return chapterApi.getComicDetail(work_id);
    }


    @Override
    public Observable<Bean<String>> getComicValue(String work_id, String chapterId) {
        return chapterApi.getChapterContent(work_id, chapterId);
    }

    @Override
    public Observable<Bean<String>> getComicText(String work_id) {
        return chapterApi.getChapterList(work_id);
    }


    @Override
    public Observable<Bean<Page>> getPage(String book_name, int page, int limit) {
        return chapterApi.searchComics(book_name,page,limit);
    }

    @Override
    public Observable<Bean<Integer>> getComicRating(String chapter_id, int i) {
        return chapterApi.unlockChapterByAd(chapter_id,i);
    }

    @Override
    public Observable<Bean<List<BannerInfo>>> getBanners() {
        return chapterApi.getSearchRecommend();
    }

    @Override
    public Observable<Bean<List<Comic>>> getComicList() {
        return chapterApi.getLikedComics();
    }
}
