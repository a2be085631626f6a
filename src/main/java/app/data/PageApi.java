package app.data;

import com.brileno.comic.mvvm.model.bean.Page;
import com.shulin.tools.bean.Bean;

import io.reactivex.Observable;

/**
 * Returns Observable handles that wrap Bean results; the title, cover and tag are each fetched as a
 * string by key.
 */
public interface PageApi {
    Observable<Bean<Page>> fetchPages(int currentPage, int pageSize);
    Observable<Bean<String>> fetchTitle(String book_name);
    Observable<Bean<String>> fetchCover(String tcid);
    Observable<Bean<String>> fetchTag(String tcid);
}
