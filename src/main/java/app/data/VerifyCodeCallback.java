/*
 * Callback that receives either an untyped Bean result or a Throwable.
 */
package app.data;

import com.shulin.tools.bean.Bean;

public interface VerifyCodeCallback {
    void onResult(Bean<Object> result);

    void onError(Throwable error);
}
