/*
 * Listener that gets a Bean-wrapped UserInfo, or a Throwable on its error method.
 */
package app.data;

import com.brileno.comic.mvvm.model.bean.UserInfo;
import com.shulin.tools.bean.Bean;

public interface UserInfoListener {
    void onUserInfo(Bean<UserInfo> result);

    void onError(Throwable error);
}
