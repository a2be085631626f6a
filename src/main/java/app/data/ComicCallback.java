/*
 * Callback that delivers either a Bean-wrapped Comic or a Bean-wrapped String, with errors passed
 * as a Throwable.
 */
package app.data;

import com.brileno.comic.mvvm.model.bean.Comic;
import com.shulin.tools.bean.Bean;

public interface ComicCallback {
    void onComicLoaded(Bean<Comic> result);

    void onTextResult(Bean<String> result);

    void onError(Throwable error);
}
