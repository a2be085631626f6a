/*
 * Process-wide mutable state kept in static fields: screen height, loaded ad objects, device,
 * session and login data, coin balance, user info and its LiveData, config, pay items, chapter
 * lists, a chapter-details cache, and fixed URL strings and app ids. Other code reads and writes
 * the fields directly. Only nickname, smsCodeMobile and userId have setters, and each rejects null
 * through a Kotlin intrinsic before assigning.
 */
package app.config;

import cn.admobiletop.adsuyi.ad.data.ADSuyiRewardVodAdInfo;

import com.kwad.sdk.api.KsRewardVideoAd;
import com.brileno.comic.mvvm.model.bean.AD;
import com.brileno.comic.mvvm.model.bean.AdGroup;
import com.brileno.comic.mvvm.model.bean.ChapterDetails;
import com.brileno.comic.mvvm.model.bean.ChapterList;
import com.brileno.comic.mvvm.model.bean.Config;
import com.brileno.comic.mvvm.model.bean.PayItem;
import com.brileno.comic.mvvm.model.bean.UserInfo;
import com.shulin.tools.bean.Bean;

import java.util.HashMap;
import java.util.List;

import app.core.mvvm.AppLiveData;
import kotlin.jvm.internal.Intrinsics;

public final class AppState {
    /**
     * Needed only to call the setters, since the fields are static.
     */
    public static final AppState INSTANCE = new AppState();
    public static int screenHeight;
    public static AdGroup<ADSuyiRewardVodAdInfo> rewardAdGroup;
    public static AdGroup<ADSuyiRewardVodAdInfo> interstitialAdGroup;
    public static AD splashAd;
    public static long smsCodeSentTime;
    public static KsRewardVideoAd ksRewardVideoAd;
    public static String channelName;
    public static String deviceId;
    public static String sessionId;
    public static boolean isLoggedIn;
    /**
     * userId and nickname start non-null, consistent with the null checks in their setters.
     */
    public static String userId = "";
    public static String accountId;
    public static String nickname = "";
    public static int coinBalance;
    public static UserInfo userInfo;
    /**
     * Exists from class load, so observers can register before the first Bean is posted.
     */
    public static AppLiveData<Bean<UserInfo>> userInfoLiveData = new AppLiveData<>();
    public static boolean isFirstOpen;
    public static String wxAppId = "YOUR_WECHAT_APP_ID";
    public static String phoneNumber = "";
    public static String smsCodeMobile = "";
    public static String ossEndpoint = "http://oss-cn-shanghai.aliyuncs.com";
    public static String appCode = "qhmh";
    public static String userAgreementUrl = "https://api.comicapp.example/user_agreement.html";
    public static String privacyAgreementUrl = "https://api.comicapp.example/privacy_agreement.html";
    public static String rechargeAgreementUrl = "https://api.comicapp.example/recharge_agreement.html";
    public static String feedbackUrl = "https://at.umtrack.com/K9f0za";
    public static String customerServiceUrl = "https://ykf-webchat.7moor.com/wapchat.html?accessId=YOUR_7MOOR_ACCESS_ID&fromUrl=&urlTitle=&language=ZHCN&otherParams={%22peerId%22:%2210054253%22}";
    /**
     * These three fields hold equal text but are separate variables, so reassigning one leaves the
     * others unchanged.
     */
    public static String firstInstallTag = "firstInstall";
    public static String firstInstallFlag = "firstInstall";
    public static String firstInstallEvent = "firstInstall";
    public static String oaid = "";
    public static String vipPageLocation = "";
    public static Config defaultConfig = new Config(1, "100000000", "example_service");
    /**
     * payItems and chapterLists start null, unlike most string fields, so readers must handle null
     * until they are assigned.
     */
    public static List<PayItem> payItems;
    public static List<ChapterList> chapterLists;
    public static int pendingCount;
    public static KsRewardVideoAd ksInterstitialAd;
    /**
     * HashMap keyed by String. Nothing in this class removes entries, so it keeps every distinct
     * key put into it until other code clears it.
     */
    public static HashMap<String, Bean<ChapterDetails>> chapterDetailsCache = new HashMap<>();
    public static String referrer = "";
    /**
     * Login tokens, the stored age and the location sent as request headers.
     */
    public static String token = "";
    public static String casualToken = "";
    public static int age;
    public static String city = "";
    public static String province = "";
    /**
     * The ad SDKs' app ids (placeholders, like wxAppId).
     */
    public static String adSuyiAppId = "YOUR_ADSUYI_APP_ID";
    public static String ksAppId = "YOUR_KS_APP_ID";

    public final void setNickname(String nickname) {
        // Rejects null with the Kotlin setter parameter name in the message, so nickname cannot
        // become null through this path.
        Intrinsics.checkNotNullParameter(nickname, "<set-?>");
        AppState.nickname = nickname;
    }

    public final void setSmsCodeMobile(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        smsCodeMobile = str;
    }

    /**
     * The same non-null rule applies to userId as to nickname and smsCodeMobile.
     */
    public final void setUserId(String userId) {
        Intrinsics.checkNotNullParameter(userId, "<set-?>");
        AppState.userId = userId;
    }
}
