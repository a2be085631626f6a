/*
 * Two success paths each take an untyped Bean; failures give a Throwable.
 */
package app.data;

import com.shulin.tools.bean.Bean;

public interface MultiObjectCallback {
    void onFirstSuccess(Bean<Object> bean);
    void onSecondSuccess(Bean<Object> bean);
    void onError(Throwable throwable);
}
