/*
 * Gets a Bean of a Category list, a Bean of one Page, or a failure's Throwable.
 */
package app.data;

import com.brileno.comic.mvvm.model.bean.Category;
import com.brileno.comic.mvvm.model.bean.Page;
import com.shulin.tools.bean.Bean;

import java.util.List;

public interface CategoryCallback {
    void onCategoriesLoaded(Bean<List<Category>> bean);
    void onPageLoaded(Bean<Page> bean);
    void onError(Throwable throwable);
}
