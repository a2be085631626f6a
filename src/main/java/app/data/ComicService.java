package app.data;

import com.brileno.comic.mvvm.model.bean.BannerInfo;
import com.brileno.comic.mvvm.model.bean.Comic;
import com.brileno.comic.mvvm.model.bean.Page;
import com.shulin.tools.bean.Bean;

import java.util.List;

import stream.core.Source;

/**
 * Per-comic lookups keyed by the id string, plus banner and list loads that take no id.
 */
public interface ComicService {
    Source<Bean<Comic>> getComic(String id);
    Source<Bean<String>> getComicValue(String id, String value);
    Source<Bean<String>> getComicText(String id);
    Source<Bean<Page>> getPage(String id, int page, int size);
    /**
     * The rating is sent as given, and the result comes back wrapped as a Bean of Integer.
     */
    Source<Bean<Integer>> getComicRating(String id, int rating);

    Source<Bean<List<BannerInfo>>> getBanners();
    Source<Bean<List<Comic>>> getComicList();

}
