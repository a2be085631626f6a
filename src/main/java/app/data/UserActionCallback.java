/*
 * Callback that delivers a Bean-wrapped UserInfo or a Bean-wrapped String, with a Throwable path.
 */
package app.data;

import com.brileno.comic.mvvm.model.bean.UserInfo;
import com.shulin.tools.bean.Bean;

public interface UserActionCallback {
    void onUserInfo(Bean<UserInfo> result);

    void onText(Bean<String> result);

    void onError(Throwable error);
}
