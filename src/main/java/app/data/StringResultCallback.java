/*
 * Gets a Bean of String through either of two methods, or a Throwable.
 */
package app.data;

import com.shulin.tools.bean.Bean;

public interface StringResultCallback {
    void onUrlLoaded(Bean<String> bean);
    void onTextLoaded(Bean<String> bean);
    void onError(Throwable throwable);
}
