/*
 * Gets a Bean of MyInfo, or the Throwable of a failure.
 */
package app.data;

import com.brileno.comic.mvvm.model.bean.message.MyInfo;
import com.shulin.tools.bean.Bean;

public interface MyInfoCallback {
    void onMyInfoLoaded(Bean<MyInfo> bean);
    void onError(Throwable throwable);
}
