package app.ui.listener;

import cn.admobiletop.adsuyi.ad.data.ADSuyiNativeAdInfo;
import cn.admobiletop.adsuyi.ad.error.ADSuyiError;

import com.kwad.sdk.api.KsInterstitialAd;
import com.brileno.comic.mvvm.model.bean.AdGroup;
import com.brileno.comic.mvvm.view.activity.ExternalAdActivity;

import app.ad.helper.AdManager.AdCallback;

/**
 * KS interstitial callback for the external ad screen.
 * Only handles close / error to finish the activity.
 */
public final class ExternalKsInterstitialListener
        implements AdCallback<KsInterstitialAd> {

    public final ExternalAdActivity activity;

    public ExternalKsInterstitialListener(ExternalAdActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdExposed() { }

    @Override
    public void onAdLoaded(AdGroup<KsInterstitialAd> data) { }

    @Override
    public void onVideoComplete() { }

    @Override
    public void onAdSkip() { }

    /**
     * Close callback — finish the activity.
     */
    @Override
    public void onAdClose() {
        // Close and error both finish the screen, so the user is never stuck on it when KS fails.
        activity.finish();
    }

    /**
     * Error callback — finish the activity.
     */
    @Override
    public void onAdFailed(String vendor) {
        // There is no further fallback after the KS interstitial. An error just ends the screen.
        activity.finish();
    }

    @Override
    public void onAdClick() { }

    @Override
    public void onRenderFailed(ADSuyiNativeAdInfo info, ADSuyiError error) { }
}
