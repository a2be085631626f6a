/*
 * Gets a Bean wrapping a list of Comic, or a failure's Throwable.
 */
package app.data;

import com.brileno.comic.mvvm.model.bean.Comic;
import com.shulin.tools.bean.Bean;

import java.util.List;

public interface ComicListCallback {
    void onComicsLoaded(Bean<List<Comic>> bean);
    void onError(Throwable throwable);
}
