/*
 * An untyped Bean signals success; a Throwable carries the failure.
 */
package app.data;

import com.shulin.tools.bean.Bean;

public interface ForgetPasswordCallback {
    void onSuccess(Bean<Object> data);
    void onError(Throwable throwable);
}
