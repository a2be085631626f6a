/*
 * Handles the reading page's interstitial ad outcome through AdManager.AdCallback. Only a failed
 * load does anything: it calls AdLoader.loadKsInterstitialAd for the activity with the argument
 * 12. The loaded, exposed, clicked, closed, skipped, render-failed and completed callbacks do
 * nothing.
 */
package app.ui.listener;

import cn.admobiletop.adsuyi.ad.data.ADSuyiInterstitialAdInfo;
import cn.admobiletop.adsuyi.ad.data.ADSuyiNativeAdInfo;
import cn.admobiletop.adsuyi.ad.error.ADSuyiError;

import app.ad.helper.AdLoader;
import app.ad.helper.AdManager;
import com.brileno.comic.mvvm.model.bean.AdGroup;
import com.brileno.comic.mvvm.view.activity.ComicReadActivityV2;

/**
 * 阅读页插屏广告结果回调，加载失败时再次加载
 */
public final class InterstitialAdListener implements AdManager.AdCallback<ADSuyiInterstitialAdInfo> {

    public final ComicReadActivityV2 activity;

    public InterstitialAdListener(ComicReadActivityV2 activity) {
        this.activity = activity;
    }

    @Override
    public void onAdLoaded(AdGroup<ADSuyiInterstitialAdInfo> adGroup) {
    }

    @Override
    public void onAdFailed(String errorMsg) {
        // errorMsg is ignored; every failure makes the same load call.
        AdLoader.loadKsInterstitialAd(activity.getActivity(), 12);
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
