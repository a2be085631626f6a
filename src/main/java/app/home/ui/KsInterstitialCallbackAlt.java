package app.home.ui;

import cn.admobiletop.adsuyi.ad.data.ADSuyiNativeAdInfo;
import cn.admobiletop.adsuyi.ad.error.ADSuyiError;

import com.kwad.sdk.api.KsInterstitialAd;
import com.brileno.comic.mvvm.model.bean.AdGroup;

import app.ad.helper.AdManager;
import app.ad.helper.TrackingKt;

// 快手插屏广告回调：加载后按广告位上报事件
public final class KsInterstitialCallbackAlt implements AdManager.AdCallback<KsInterstitialAd> {
    /**
     * Placement index chosen by the caller. It only selects which tracking event id onAdLoaded
     * reports.
     */
    public final int placement;

    public KsInterstitialCallbackAlt(int placement) {
        this.placement = placement;
    }

    @Override
    public void onAdLoaded(AdGroup<KsInterstitialAd> group) {
        // Placements without a case below keep this initial value, and the show event is still
        // reported with it.
        String eventId = "";
        switch (placement) {
            case 0:
                eventId = "hotInstertitialAd";
                break;
            case 1:
                eventId = "recommendInstertitialAd";
                break;
            case 4:
                eventId = "VipInstertitialAd";
                break;
            case 5:
                eventId = "bookStoreInstertitialAd";
                break;
        }
        // The show event is reported when the ad group loads, not on exposure, because onAdExposed
        // does nothing.
        TrackingKt.trackAdShow(eventId);
    }

    @Override
    public void onAdClose() {
    }

    @Override
    public void onAdClick() {
    }

    @Override
    public void onAdExposed() {
    }

    @Override
    public void onRenderFailed(ADSuyiNativeAdInfo info, ADSuyiError error) {
    }

    @Override
    public void onAdFailed(String error) {
    }

    @Override
    public void onAdSkip() {
    }

    @Override
    public void onVideoComplete() {
    }
}
