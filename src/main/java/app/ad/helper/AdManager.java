/*
 * Holds process-wide ad state, a shared KsLoadManager and a readiness flag, plus the callback
 * contract that this package's SDK listener adapters forward events into, typed by the ad object
 * each AdGroup carries.
 */
package app.ad.helper;

import cn.admobiletop.adsuyi.ad.data.ADSuyiNativeAdInfo;
import cn.admobiletop.adsuyi.ad.error.ADSuyiError;

import com.kwad.sdk.api.KsLoadManager;
import com.brileno.comic.mvvm.model.bean.AdGroup;

public final class AdManager {
    public static KsLoadManager ksLoadManager;
    public static boolean adsReady;

    public interface AdCallback<T> {
        void onAdClick();

        void onAdClose();

        void onRenderFailed(ADSuyiNativeAdInfo adInfo, ADSuyiError error);

        void onVideoComplete();

        void onAdSkip();

        void onAdLoaded(AdGroup<T> adGroup);

        void onAdFailed(String message);

        void onAdExposed();
    }
}
