/*
 * Callback that receives either a Bean-wrapped UserInfo result or a Throwable.
 */
package app.data;

import com.brileno.comic.mvvm.model.bean.UserInfo;
import com.shulin.tools.bean.Bean;

public interface UserInfoCallback {
    void onUserInfo(Bean<UserInfo> result);

    void onError(Throwable error);
}
