/*
 * Handles events from an interstitial ad requested for the HomeFragment2 screen. Only a load
 * failure does any work: it starts a fallback load through loadKsInterstitialAd for the same ad
 * index, and that load's events go to a KsInterstitialCallback. Every other event is ignored.
 */
package app.home.ui;

import androidx.fragment.app.FragmentActivity;

import cn.admobiletop.adsuyi.ad.data.ADSuyiInterstitialAdInfo;
import cn.admobiletop.adsuyi.ad.data.ADSuyiNativeAdInfo;
import cn.admobiletop.adsuyi.ad.error.ADSuyiError;

import com.brileno.comic.mvvm.model.bean.AdGroup;

import app.ad.helper.AdLoader;
import app.ad.helper.AdManager;

public final class ActivityInterstitialCallback implements AdManager.AdCallback<ADSuyiInterstitialAdInfo> {
    public final HomeFragment2 fragment;
    /**
     * Passed unchanged to the fallback as its placement, so KsInterstitialCallback's switch picks
     * the tracking event from this value.
     */
    public final int adIndex;

    public ActivityInterstitialCallback(HomeFragment2 fragment, int adIndex) {
        this.fragment = fragment;
        this.adIndex = adIndex;
    }

    @Override
    public void onAdLoaded(AdGroup<ADSuyiInterstitialAdInfo> group) {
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
        // 加载失败时改用快手插屏广告
        FragmentActivity activity = fragment.getActivity();
        // getActivity() can return null once the fragment is detached, and that value is handed to
        // AdLoader as it is.
        AdLoader.loadKsInterstitialAd(activity, adIndex, new KsInterstitialCallback(adIndex));
    }

    @Override
    public void onAdSkip() {
    }

    @Override
    public void onVideoComplete() {
    }
}
