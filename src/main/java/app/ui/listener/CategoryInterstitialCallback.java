/*
 * Handles events of an interstitial ad on the category screen. Only a load failure does work: it
 * starts a loadKsInterstitialAd fallback with the fixed placement 2 and passes no callback of its
 * own.
 */
package app.ui.listener;

import cn.admobiletop.adsuyi.ad.data.ADSuyiInterstitialAdInfo;
import cn.admobiletop.adsuyi.ad.data.ADSuyiNativeAdInfo;
import cn.admobiletop.adsuyi.ad.error.ADSuyiError;

import com.brileno.comic.mvvm.model.bean.AdGroup;
import com.brileno.comic.mvvm.view.activity.CategoryActivity;

import app.ad.helper.AdLoader;
import app.ad.helper.AdManager;

/**
 * 分类页 - 插屏广告回调
 */
public final class CategoryInterstitialCallback implements AdManager.AdCallback<ADSuyiInterstitialAdInfo> {
    public final CategoryActivity activity;

    public CategoryInterstitialCallback(CategoryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdLoaded(AdGroup<ADSuyiInterstitialAdInfo> group) {}

    @Override
    public void onAdFailed(String error) {
        // The placement is the constant 2 here rather than a field value, so every category-screen
        // fallback uses the same placement.
        AdLoader.loadKsInterstitialAd(activity.getActivity(), 2);
    }

    @Override
    public void onAdClose() {}

    @Override
    public void onAdClick() {}

    @Override
    public void onAdExposed() {}

    @Override
    public void onRenderFailed(ADSuyiNativeAdInfo info, ADSuyiError error) {}

    @Override
    public void onAdSkip() {}

    @Override
    public void onVideoComplete() {}
}
