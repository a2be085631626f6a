/*
 * Declares the account calls: logins by password, SMS code, token, third-party ids or tourist
 * ssid, plus token refresh, profile and password edits, mobile replacement, third-party binding
 * and unbinding, refunds and logout. Every login variant returns a Bean of UserInfo, while most
 * edits leave the payload untyped as Object. The calls with no fields omit form encoding.
 */
package app.api;

import com.brileno.comic.mvvm.model.bean.SafeInfo;
import com.brileno.comic.mvvm.model.bean.UserInfo;
import com.brileno.comic.mvvm.model.bean.VipUseBean;
import com.shulin.tools.bean.Bean;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;
import io.reactivex.Observable;

public interface UserApi {
    @FormUrlEncoded
    @POST("my/edit_info")
    Observable<Bean<Object>> editUserInfo(@Field("nickname") String nickname, @Field("sex") int sex, @Field("sign") String sign);

    /**
     * The current token is posted and a string payload comes back.
     */
    @FormUrlEncoded
    @POST("refresh_token")
    Observable<Bean<String>> refreshToken(@Field("token") String token);

    @FormUrlEncoded
    @POST("my/unbind")
    Observable<Bean<Object>> unbindThirdLogin(@Field("type") String type);

    @POST("my/safe")
    Observable<Bean<SafeInfo>> getSafeInfo();

    /**
     * Both third-party id fields are sent on every call, the same pair bindThirdLogin uses.
     */
    @FormUrlEncoded
    @POST("login_sso")
    Observable<Bean<UserInfo>> loginBySso(@Field("weixin_id") String weixin_id, @Field("qq_id") String qq_id);

    @POST("member/used")
    Observable<Bean<VipUseBean>> getVipUsage();

    @FormUrlEncoded
    @POST("login")
    Observable<Bean<UserInfo>> login(@Field("mobile") String mobile, @Field("password") String password);

    /**
     * Posts a token field like refreshToken does, but returns the full UserInfo instead of a
     * string.
     */
    @FormUrlEncoded
    @POST("login_fast")
    Observable<Bean<UserInfo>> loginByToken(@Field("token") String token);

    @FormUrlEncoded
    @POST("my/set_password")
    Observable<Bean<Object>> setPassword(@Field("password") String password);

    /**
     * Resetting needs the mobile, the new password and the verify code together.
     */
    @FormUrlEncoded
    @POST("forget_password")
    Observable<Bean<Object>> resetPassword(@Field("mobile") String mobile, @Field("password") String password, @Field("verify") String verify);

    @FormUrlEncoded
    @POST("touris/login")
    Observable<Bean<UserInfo>> loginTourist(@Field("ssid") String ssid);

    /**
     * The reason text is posted along with the logout request.
     */
    @FormUrlEncoded
    @POST("my/logout")
    Observable<Bean<Object>> logout(@Field("reason") String reason);

    @FormUrlEncoded
    @POST("my/replay_mobile")
    Observable<Bean<Object>> replaceMobile(@Field("mobile") String mobile, @Field("verify") String verify);

    @FormUrlEncoded
    @POST("sms_code")
    Observable<Bean<Object>> requestSmsCode(@Field("mobile") String mobile, @Field("type") int type);

    @FormUrlEncoded
    @POST("my/edit_password")
    Observable<Bean<Object>> editPassword(@Field("password") String password, @Field("verify") String verify);

    /**
     * Only the image's url is posted as a form field, not the image data.
     */
    @FormUrlEncoded
    @POST("my/upload_headpic")
    Observable<Bean<Object>> uploadHeadPic(@Field("url") String url);

    /**
     * Contact and content are sent as free-text form fields.
     */
    @FormUrlEncoded
    @POST("member/refund")
    Observable<Bean<Object>> submitRefund(@Field("contact") String contact, @Field("content") String content);

    @FormUrlEncoded
    @POST("login_sms")
    Observable<Bean<UserInfo>> loginBySms(@Field("mobile") String mobile, @Field("verify") String verify);

    /**
     * Takes no fields, so the user is refreshed without form encoding.
     */
    @POST("my/ref_user")
    Observable<Bean<UserInfo>> refreshUser();

    @FormUrlEncoded
    @POST("my/bind_third_login")
    Observable<Bean<Object>> bindThirdLogin(@Field("weixin_id") String weixin_id, @Field("qq_id") String qq_id);
}
