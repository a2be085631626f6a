package app.data;

import com.brileno.comic.mvvm.model.bean.UserInfo;
import com.shulin.tools.bean.Bean;

import common.async.ApiCall;

/**
 * Looks up a user by uid and returns the UserInfo.
 */
public interface UserInfoApi {
    ApiCall<Bean<UserInfo>> fetchUserById(String uid);
}
