/*
 * Success hands over an untyped Bean; failure hands over a Throwable.
 */
package app.data;

import com.shulin.tools.bean.Bean;

public interface ObjectResultCallback {
    void onSuccess(Bean<Object> bean);
    void onError(Throwable throwable);
}
