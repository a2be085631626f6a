/*
 * Callback that gets an untyped Bean result through onSuccess, or a Throwable.
 */
package app.data;

import com.shulin.tools.bean.Bean;

public interface AutoBuyCallback {
    void onSuccess(Bean<Object> result);

    void onError(Throwable error);
}
