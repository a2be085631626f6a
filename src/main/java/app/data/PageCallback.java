/*
 * Gets a Bean of String or a Bean of Page through separate methods, or a Throwable.
 */
package app.data;

import com.brileno.comic.mvvm.model.bean.Page;
import com.shulin.tools.bean.Bean;

public interface PageCallback {
    void onStringLoaded(Bean<String> bean);
    void onPageLoaded(Bean<Page> bean);
    void onError(Throwable throwable);
}
