// Stand-in for the ADSuyi ad SDK (cn.admobiletop.adsuyi): no network, every load succeeds.
package cn.admobiletop.adsuyi.util;

import android.app.Activity;

import cn.admobiletop.adsuyi.ad.data.ADSuyiInterstitialAdInfo;
import cn.admobiletop.adsuyi.ad.data.ADSuyiRewardVodAdInfo;

public final class ADSuyiAdUtil {
    private ADSuyiAdUtil() {
    }

    /** A null ad (none loaded) shows nothing. */
    public static void showInterstitialAdConvenient(Activity activity, ADSuyiInterstitialAdInfo adInfo) {
        if (adInfo != null) adInfo.showInterstitial(activity);
    }

    public static void showRewardVodAdConvenient(Activity activity, ADSuyiRewardVodAdInfo adInfo) {
        if (adInfo != null) adInfo.showRewardVod(activity);
    }
}
