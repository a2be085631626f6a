/*
 * Declares the user account calls: login, profile, password, phone binding, account deletion and
 * cancellation, feedback, rewards, VIP use, balance and recharge. UserInfo comes back from the
 * fetch, credential, lookup, nickname and verify calls, SafeInfo and VipUseBean from their own
 * fetches, and the balance as a String.
 */
package app.data;

import com.brileno.comic.mvvm.model.bean.SafeInfo;
import com.brileno.comic.mvvm.model.bean.UserInfo;
import com.brileno.comic.mvvm.model.bean.VipUseBean;
import com.shulin.tools.bean.Bean;

import io.reactivex.Observable;

/**
 * Each method returns an Observable wrapping a Bean; calls that only confirm success use Bean of
 * Object.
 */
public interface UserApi {
    Observable<Bean<UserInfo>> fetchUserInfo();
    /**
     * Takes the same username and password as fetchUser, but returns an untyped Bean instead of
     * UserInfo.
     */
    Observable<Bean<Object>> submitLogin(String username, String password);
    Observable<Bean<UserInfo>> fetchUser(String username, String password);
    Observable<Bean<Object>> changePassword(String old, String newPassword);
    Observable<Bean<Object>> deleteAccount(String password);
    Observable<Bean<Object>> bindPhone(String phone, String code);
    Observable<Bean<Object>> purchaseItem(String itemId, int quantity);
    Observable<Bean<Object>> updateAvatar(String uid, String avatarPath);
    Observable<Bean<Object>> logout(String token);
    Observable<Bean<Object>> submitFeedback(String type, String title, String content);
    Observable<Bean<Object>> claimReward(String id);
    Observable<Bean<UserInfo>> fetchUserById(String uid);
    Observable<Bean<UserInfo>> updateNickname(String uid, String nickname);
    Observable<Bean<VipUseBean>> fetchVipUse();
    Observable<Bean<UserInfo>> verifyUser(String username, String code);
    Observable<Bean<SafeInfo>> fetchSafeInfo();
    Observable<Bean<Object>> cancelAccount(String password);
    /**
     * The balance comes back as a String rather than a number, keyed by userId.
     */
    Observable<Bean<String>> fetchBalance(String userId);
    Observable<Bean<Object>> recharge(String userId, int vipLevel, String planId);
}
