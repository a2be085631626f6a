/*
 * Ties an interstitial ad's lifecycle to the hosting activity. The activity is finished when the
 * ad fails to load, is clicked or is closed, and every other callback does nothing.
 */
package app.ads;

import android.app.Activity;

import cn.admobiletop.adsuyi.ad.data.ADSuyiInterstitialAdInfo;
import cn.admobiletop.adsuyi.ad.data.ADSuyiNativeAdInfo;
import cn.admobiletop.adsuyi.ad.error.ADSuyiError;

import com.brileno.comic.mvvm.model.bean.AdGroup;

import app.ad.helper.AdManager;

public final class InterstitialAdListener implements AdManager.AdCallback<ADSuyiInterstitialAdInfo> {
    public final Activity activity;

    public InterstitialAdListener(Activity activity) {
        this.activity = activity;
    }

    /**
     * The loaded ad is neither shown nor stored here.
     */
    @Override
    public void onAdLoaded(AdGroup<ADSuyiInterstitialAdInfo> adObject) {
        // no-op
    }

    @Override
    public void onAdFailed(String error) {
        activity.finish();
    }

    @Override
    public void onAdExposed() {
        // no-op
    }

    @Override
    public void onAdClick() {
        // A click finishes the activity at once, and a later onAdClose simply calls finish again.
        activity.finish();
    }

    @Override
    public void onAdSkip() {
        // no-op
    }

    @Override
    public void onVideoComplete() {
        // no-op
    }

    @Override
    public void onAdClose() {
        activity.finish();
    }

    @Override
    public void onRenderFailed(ADSuyiNativeAdInfo nativeAdInfo, ADSuyiError adSuyiError) {
        // no-op
    }
}
