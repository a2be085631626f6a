/*
 * Callback that receives either a Bean-wrapped Page or a Throwable.
 */
package app.data;

import com.brileno.comic.mvvm.model.bean.Page;
import com.shulin.tools.bean.Bean;

public interface FreeBooksCallback {
    void onPage(Bean<Page> result);

    void onError(Throwable error);
}
