/*
 * An untyped Bean reports success; a Throwable reports the failure.
 */
package app.data;

import com.shulin.tools.bean.Bean;

public interface ToggleCallback {
    void onSuccess(Bean<Object> bean);
    void onError(Throwable throwable);
}
