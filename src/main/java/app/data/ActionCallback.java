/*
 * Gets an untyped Bean on success, or the failure's Throwable.
 */
package app.data;

import com.shulin.tools.bean.Bean;

public interface ActionCallback {
    void onSuccess(Bean<Object> bean);
    void onError(Throwable throwable);
}
