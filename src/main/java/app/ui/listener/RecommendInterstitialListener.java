/*
 * Handles interstitial ad events for the recommend list. Only a failure does anything, and it then
 * requests a KS interstitial as a fallback. Every other callback, including close and click, is
 * empty, so this listener never finishes the screen or navigates away.
 */
package app.ui.listener;

import cn.admobiletop.adsuyi.ad.data.ADSuyiInterstitialAdInfo;
import cn.admobiletop.adsuyi.ad.data.ADSuyiNativeAdInfo;
import cn.admobiletop.adsuyi.ad.error.ADSuyiError;

import app.ad.helper.AdLoader;
import app.ad.helper.AdManager.AdCallback;

import com.brileno.comic.mvvm.model.bean.AdGroup;
import com.brileno.comic.mvvm.view.activity.RecommendListActivity;

/**
 * Interstitial ad callback for the recommend list.
 * onAdFailed: loads a fallback ad.
 */
public final class RecommendInterstitialListener
        implements AdCallback<ADSuyiInterstitialAdInfo> {

    public final RecommendListActivity activity;

    public RecommendInterstitialListener(RecommendListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdExposed() { }

    @Override
    public void onAdLoaded(AdGroup<ADSuyiInterstitialAdInfo> data) { }

    @Override
    public void onVideoComplete() { }

    @Override
    public void onAdSkip() { }

    @Override
    public void onAdClose() { }

    @Override
    public void onAdClick() { }

    @Override
    public void onRenderFailed(ADSuyiNativeAdInfo info, ADSuyiError error) { }

    /**
     * Error callback — load a fallback ad.
     */
    @Override
    public void onAdFailed(String vendor) {
        // Uses the two-argument load with no callback, so this listener hears nothing about how
        // the KS ad turns out; the vendor argument is ignored.
        AdLoader.loadKsInterstitialAd(activity.getActivity(), 8);
    }
}
