/*
 * Loaded, updated and cached ChapterDetails each arrive in a Bean through their own method, beside
 * an Integer count, an untyped success and errors.
 */
package app.data;

import com.brileno.comic.mvvm.model.bean.ChapterDetails;
import com.shulin.tools.bean.Bean;

public interface ChapterCallback {
    void onChapterLoaded(Bean<ChapterDetails> bean);
    void onChapterUpdated(Bean<ChapterDetails> bean);
    void onCountLoaded(Bean<Integer> bean);
    void onSuccess2(Bean<Object> bean);
    void onChapterCached(Bean<ChapterDetails> bean);
    void onError(Throwable throwable);
}
