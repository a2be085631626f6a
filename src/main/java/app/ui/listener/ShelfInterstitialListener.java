/*
 * Reports interstitial ad loads on the bookshelf. A loaded KsInterstitialAd group sends an ad-show
 * tracking event under the key "shelfInstertitialAd". All other callbacks, including failure, do
 * nothing.
 */
package app.ui.listener;

import cn.admobiletop.adsuyi.ad.data.ADSuyiNativeAdInfo;
import cn.admobiletop.adsuyi.ad.error.ADSuyiError;

import app.ad.helper.AdManager;
import app.ad.helper.TrackingKt;
import com.kwad.sdk.api.KsInterstitialAd;
import com.brileno.comic.mvvm.model.bean.AdGroup;

/**
 * 书架快手插屏广告结果回调
 */
public final class ShelfInterstitialListener implements AdManager.AdCallback<KsInterstitialAd> {

    @Override
    public void onAdLoaded(AdGroup<KsInterstitialAd> adGroup) {
        // The event fires on load rather than in onAdExposed, and the key string is used exactly
        // as written.
        TrackingKt.trackAdShow("shelfInstertitialAd");
    }

    @Override
    public void onAdFailed(String errorMsg) {
    }

    @Override
    public void onAdExposed() {
    }

    @Override
    public void onAdClick() {
    }

    @Override
    public void onAdClose() {
    }

    @Override
    public void onAdSkip() {
    }

    @Override
    public void onRenderFailed(ADSuyiNativeAdInfo adInfo, ADSuyiError adSuyiError) {
    }

    @Override
    public void onVideoComplete() {
    }
}
