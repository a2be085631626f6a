/*
 * Implements ComicService by handing each query to a single ComicChapterApi proxy created from the
 * shared Retrofit instance. Nothing is cached or transformed, so every returned Observable is the
 * network request itself.
 */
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
 * ComicService built on ComicChapterApi, whose calls of the same names it forwards to.
 */
public final class ComicRepository extends BaseModel implements ComicService {

    public final ComicChapterApi chapterApi = BaseApplication.getRetrofit().create(ComicChapterApi.class);

    @Override
    public Observable<Bean<Comic>> getComic(String workId) {
        // Maps onto getComicDetail, so comic info comes from the comic/detail endpoint.
        return chapterApi.getComicDetail(workId);
    }


    @Override
    public Observable<Bean<String>> getChapterContent(String workId, String chapterId) {
        // The chapter body is returned as the raw string, and parsing is left to the subscriber.
        return chapterApi.getChapterContent(workId, chapterId);
    }

    @Override
    public Observable<Bean<String>> getChapterList(String workId) {
        return chapterApi.getChapterList(workId);
    }


    @Override
    public Observable<Bean<Page>> searchComics(String key, int page, int limit) {
        // Page and limit pass straight through as form fields, so paging is whatever the server
        // applies to them.
        return chapterApi.searchComics(key,page,limit);
    }

    @Override
    public Observable<Bean<Integer>> unlockChapterByAd(String chapterId, int type) {
        // The type integer is forwarded unchanged alongside the chapter id.
        return chapterApi.unlockChapterByAd(chapterId,type);
    }

    @Override
    public Observable<Bean<List<BannerInfo>>> getSearchRecommend() {
        return chapterApi.getSearchRecommend();
    }

    @Override
    public Observable<Bean<List<Comic>>> getLikedComics() {
        return chapterApi.getLikedComics();
    }
}
