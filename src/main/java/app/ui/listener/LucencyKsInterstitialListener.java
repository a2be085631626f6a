package app.ui.listener;

import cn.admobiletop.adsuyi.ad.data.ADSuyiNativeAdInfo;
import cn.admobiletop.adsuyi.ad.error.ADSuyiError;

import com.kwad.sdk.api.KsInterstitialAd;
import com.brileno.comic.mvvm.model.bean.AdGroup;
import com.brileno.comic.mvvm.view.activity.LucencyActivity;

import app.ad.helper.AdManager.AdCallback;

/**
 * KS interstitial callback for LucencyActivity.
 * Sets the welfare host flag on load, close and error; finishes on close.
 */
public final class LucencyKsInterstitialListener
        implements AdCallback<KsInterstitialAd> {

    public final LucencyActivity activity;

    public LucencyKsInterstitialListener(LucencyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdExposed() { }

    @Override
    public void onAdLoaded(AdGroup<KsInterstitialAd> data) {
        // The flag is set as soon as the KS ad loads, even before it is shown or closed.
        activity.adFinished = true;
    }

    @Override
    public void onVideoComplete() { }

    @Override
    public void onAdSkip() { }

    /**
     * Close callback — set the welfare host flag and finish.
     */
    @Override
    public void onAdClose() {
        activity.adFinished = true;
        activity.finish();
    }

    /**
     * Error callback — set the welfare host flag.
     */
    @Override
    public void onAdFailed(String vendor) {
        // The flag is set on error without calling finish, so the activity stays open.
        activity.adFinished = true;
    }

    @Override
    public void onAdClick() { }

    @Override
    public void onRenderFailed(ADSuyiNativeAdInfo info, ADSuyiError error) { }
}
