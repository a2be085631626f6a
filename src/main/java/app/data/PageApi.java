package app.data;

import com.brileno.comic.mvvm.model.bean.Page;
import com.shulin.tools.bean.Bean;

import common.async.ApiCall;

/**
 * Returns ApiCall handles that wrap Bean results; the title, cover and tag are each fetched as a
 * string by key.
 */
public interface PageApi {
    ApiCall<Bean<Page>> fetchPages(int currentPage, int pageSize);
    ApiCall<Bean<String>> fetchTitle(String book_name);
    ApiCall<Bean<String>> fetchCover(String tcid);
    ApiCall<Bean<String>> fetchTag(String tcid);
}
