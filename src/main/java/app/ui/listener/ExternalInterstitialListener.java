/*
 * Reacts to interstitial ad events for the external ad screen. Close ends the activity directly,
 * while click and failure both go through the activity's static handleAdEnd with this same
 * activity. Exposure, load, video completion, skip and render failure are ignored.
 */
package app.ui.listener;

import cn.admobiletop.adsuyi.ad.data.ADSuyiInterstitialAdInfo;
import cn.admobiletop.adsuyi.ad.data.ADSuyiNativeAdInfo;
import cn.admobiletop.adsuyi.ad.error.ADSuyiError;

import app.ad.helper.AdManager.AdCallback;

import com.brileno.comic.mvvm.model.bean.AdGroup;
import com.brileno.comic.mvvm.view.activity.ExternalAdActivity;

/**
 * Interstitial ad callback for the external ad screen.
 * onAdClick / onAdFailed: hand over to the activity.
 * onAdClose: finish the external advertising activity.
 */
public final class ExternalInterstitialListener
        implements AdCallback<ADSuyiInterstitialAdInfo> {

    public final ExternalAdActivity activity;

    public ExternalInterstitialListener(ExternalAdActivity activity) {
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

    /**
     * Close callback — finish the activity.
     */
    @Override
    public void onAdClose() {
        // Finishes directly instead of going through handleAdEnd, unlike click and failure.
        activity.finish();
    }

    @Override
    public void onAdClick() {
        ExternalAdActivity.handleAdEnd(activity);
    }

    @Override
    public void onAdFailed(String vendor) {
        // The vendor name is unused, so any failure takes the same path as a click.
        ExternalAdActivity.handleAdEnd(activity);
    }

    @Override
    public void onRenderFailed(ADSuyiNativeAdInfo info, ADSuyiError error) { }
}
