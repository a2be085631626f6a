/*
 * Callback with a no-argument start hook and a Bean-wrapped String success method, but no error
 * method.
 */
package app.data;

import com.shulin.tools.bean.Bean;

public interface VideoListCallback {
    void onStart();
    void onSuccess(Bean<String> result);
}
