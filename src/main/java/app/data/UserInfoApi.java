/*
 * Looks up one user's UserInfo by uid, wrapped in an Observable of Bean.
 */
package app.data;

import com.brileno.comic.mvvm.model.bean.UserInfo;
import com.shulin.tools.bean.Bean;

import io.reactivex.Observable;

public interface UserInfoApi {
    Observable<Bean<UserInfo>> fetchUserById(String uid);
}
