package app.ad.helper;

import android.app.Activity;
import android.widget.FrameLayout;

import cn.admobiletop.adsuyi.ad.ADSuyiInterstitialAd;
import cn.admobiletop.adsuyi.ad.ADSuyiRewardVodAd;
import cn.admobiletop.adsuyi.ad.data.ADSuyiInterstitialAdInfo;
import cn.admobiletop.adsuyi.ad.data.ADSuyiRewardVodAdInfo;

import com.kwad.sdk.api.KsFeedAd;
import com.kwad.sdk.api.KsInterstitialAd;
import com.kwad.sdk.api.KsRewardVideoAd;
import com.kwad.sdk.api.KsScene;
import com.brileno.comic.mvvm.model.bean.AdGroup;

import ad.slot.AdPosition;
import ad.slot.AdSlot;

/**
 * Loads ads by the int codes the screens pass: ADSuyi (AdPosition ids) first, Kuaishou (AdSlot
 * ids, through AdManager.ksLoadManager) where a caller falls back to it. Whether an ad may be shown
 * at all (VIP) is the caller's check.
 */
public final class AdLoader {
    /**
     * Static helpers only; never instantiated.
     */
    private AdLoader() {
    }

    /**
     * The Kuaishou slot of a code. Interstitial codes stand for the calling screen;
     * the reward and feed codes follow AdSlot's order (e.g. 25/26 draw the boy/girl notes).
     */
    static AdSlot slot(int code) {
        // Only these codes are remapped; every other code is taken as an AdSlot ordinal.
        switch (code) {
            case 0: return AdSlot.免费插屏; // home "hot" tab
            case 1: return AdSlot.耽美插屏; // home "recommend" tab
            case 4: return AdSlot.Vip插屏;
            case 5: return AdSlot.小说插屏; // home book store tab
            case 6: return AdSlot.书架插屏; // main screen
            case 7: return AdSlot.搜索插屏;
            case 8: return AdSlot.查看更多插屏; // recommend list
            case 11: return AdSlot.卸载插屏;
            case 12: return AdSlot.阅读页插屏;
            case 32: return AdSlot.签到翻倍; // welfare, third reward type (sign-in)
            // An unlisted code outside AdSlot's ordinal range throws
            // ArrayIndexOutOfBoundsException.
            default: return AdSlot.values()[code];
        }
    }

    /** The ADSuyi placement of a code: the one of the same name; 34 is the out-of-app unlock reward. */
    static AdPosition position(int code) {
        // valueOf throws IllegalArgumentException when AdPosition has no constant with the slot's
        // name, so the two enums must keep matching names.
        return code == 34 ? AdPosition.应用外解锁激励 : AdPosition.valueOf(slot(code).name());
    }

    private static KsScene scene(Activity activity, int code) {
        // A fresh scene on every load, built from the slot's nextAdId for this activity.
        return new KsScene.Builder(slot(code).nextAdId(activity)).build();
    }

    /** ADSuyi interstitial, shown as soon as it is received. */
    public static void loadInterstitialAd(Activity activity, int code, AdManager.AdCallback<ADSuyiInterstitialAdInfo> callback) {
        ADSuyiInterstitialAd ad = new ADSuyiInterstitialAd(activity);
        // Each load gets its own AdGroup, so events of two loads never share one group.
        ad.setListener(new InterstitialAdAdapter(callback, new AdGroup<>(), activity));
        ad.loadAd(position(code).nextAdId(activity));
    }

    /** ADSuyi reward video; the callback shows it from onAdLoaded. */
    public static void loadRewardVodAd(Activity activity, int code, AdManager.AdCallback<ADSuyiRewardVodAdInfo> callback) {
        ADSuyiRewardVodAd ad = new ADSuyiRewardVodAd(activity);
        ad.setListener(new RewardVodAdListener(callback, new AdGroup<>()));
        ad.loadAd(position(code).nextAdId(activity));
    }

    /**
     * Kuaishou interstitial, shown as soon as it loads; the callback may be null. The screens load
     * it as the fallback after a failed ADSuyi interstitial.
     */
    public static void loadKsInterstitialAd(Activity activity, int code, AdManager.AdCallback<KsInterstitialAd> callback) {
        // The adapter checks every callback use for null, so passing null here is allowed.
        AdManager.ksLoadManager.loadInterstitialAd(scene(activity, code),
                new KsInterstitialAdAdapter(callback, new AdGroup<>(), activity));
    }

    /** Kuaishou reward video; the callback shows it from onAdLoaded. */
    public static void loadKsRewardVideoAd(Activity activity, int code, AdManager.AdCallback<KsRewardVideoAd> callback) {
        AdManager.ksLoadManager.loadRewardVideoAd(scene(activity, code), new RewardVideoListener(callback, new AdGroup<>()));
    }

    /** Kuaishou feed ad into the container (position: the caller's item, not used by the load). */
    public static void loadKsFeedAd(Activity activity, FrameLayout container, int code, int position, AdManager.AdCallback<KsFeedAd> callback) {
        // The position argument is not passed on; only the code picks the slot.
        AdManager.ksLoadManager.loadFeedAd(scene(activity, code),
                new FeedAdLoadListener(callback, new AdGroup<>(), activity, container));
    }

    /** The Kuaishou fallback after a failed ADSuyi interstitial, with nobody waiting for it. */
    public static void loadKsInterstitialAd(Activity activity, int code) {
        // Passes a null callback, which KsInterstitialAdAdapter tolerates.
        loadKsInterstitialAd(activity, code, null);
    }
}
