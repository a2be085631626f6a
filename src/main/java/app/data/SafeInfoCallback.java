/*
 * Gets a Bean of SafeInfo, two kinds of untyped success Bean through separate methods, or a
 * Throwable.
 */
package app.data;

import com.brileno.comic.mvvm.model.bean.SafeInfo;
import com.shulin.tools.bean.Bean;

public interface SafeInfoCallback {
    void onSafeInfoLoaded(Bean<SafeInfo> bean);
    void onSuccess(Bean<Object> bean);
    void onSaved(Bean<Object> bean);
    void onError(Throwable throwable);
}
