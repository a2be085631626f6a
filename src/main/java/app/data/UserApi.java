package app.data;

import com.brileno.comic.mvvm.model.bean.SafeInfo;
import com.brileno.comic.mvvm.model.bean.UserInfo;
import com.brileno.comic.mvvm.model.bean.VipUseBean;
import com.shulin.tools.bean.Bean;

import common.async.ApiCall;

/**
 * Each method returns an ApiCall wrapping a Bean; calls that only confirm success use Bean of
 * Object.
 */
public interface UserApi {
    ApiCall<Bean<UserInfo>> fetchUserInfo();
    /**
     * submitLogin returns an untyped result, while fetchUser with the same arguments returns a
     * UserInfo.
     */
    ApiCall<Bean<Object>> submitLogin(String username, String password);
    ApiCall<Bean<UserInfo>> fetchUser(String username, String password);
    ApiCall<Bean<Object>> changePassword(String old, String newPassword);
    ApiCall<Bean<Object>> deleteAccount(String password);
    ApiCall<Bean<Object>> bindPhone(String phone, String code);
    ApiCall<Bean<Object>> purchaseItem(String itemId, int quantity);
    ApiCall<Bean<Object>> updateAvatar(String uid, String avatarPath);
    ApiCall<Bean<Object>> logout(String token);
    ApiCall<Bean<Object>> submitFeedback(String type, String title, String content);
    ApiCall<Bean<Object>> claimReward(String id);
    ApiCall<Bean<UserInfo>> fetchUserById(String uid);
    /**
     * Changing the nickname returns the updated UserInfo, not just a status.
     */
    ApiCall<Bean<UserInfo>> updateNickname(String uid, String nickname);
    ApiCall<Bean<VipUseBean>> fetchVipUse();
    ApiCall<Bean<UserInfo>> verifyUser(String username, String code);
    ApiCall<Bean<SafeInfo>> fetchSafeInfo();
    ApiCall<Bean<Object>> cancelAccount(String password);
    /**
     * The balance comes back as a string, not a number.
     */
    ApiCall<Bean<String>> fetchBalance(String userId);
    ApiCall<Bean<Object>> recharge(String userId, int vipLevel, String planId);
}
