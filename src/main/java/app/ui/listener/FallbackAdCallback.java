/*
 * Gives every AdManager.AdCallback method for a Kuaishou interstitial an empty body. Loads,
 * failures, exposures, clicks, closes, skips, render failures and video ends all pass without
 * effect.
 */
package app.ui.listener;

import cn.admobiletop.adsuyi.ad.data.ADSuyiNativeAdInfo;
import cn.admobiletop.adsuyi.ad.error.ADSuyiError;

import com.kwad.sdk.api.KsInterstitialAd;
import com.brileno.comic.mvvm.model.bean.AdGroup;

import app.ad.helper.AdManager;

/**
 * 主页插屏的快手兜底广告回调：广告由 AdLoader 加载后自行展示，这里无需处理
 */
public final class FallbackAdCallback implements AdManager.AdCallback<KsInterstitialAd> {
    @Override
    public void onAdLoaded(AdGroup<KsInterstitialAd> adGroup) {
    }

    /**
     * A failed load goes no further from here, so nothing retries or logs it through this
     * callback.
     */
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
