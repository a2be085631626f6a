/*
 * Handles events of a KsRewardVideoAd shown by ExternalAdActivity. Closing the ad and failing to
 * load it both lead to ExternalAdActivity.finishAd, and other events are ignored.
 */
package app.ui.listener;

import cn.admobiletop.adsuyi.ad.data.ADSuyiNativeAdInfo;
import cn.admobiletop.adsuyi.ad.error.ADSuyiError;

import com.kwad.sdk.api.KsRewardVideoAd;
import com.brileno.comic.mvvm.model.bean.AdGroup;
import com.brileno.comic.mvvm.view.activity.ExternalAdActivity;

import app.ad.helper.AdManager;

/**
 * ExternalAdActivity - 快手激励视频广告回调
 */
public final class ExternalAdRewardCallback implements AdManager.AdCallback<KsRewardVideoAd> {
    public final ExternalAdActivity activity;

    public ExternalAdRewardCallback(ExternalAdActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdLoaded(AdGroup<KsRewardVideoAd> group) {
    }

    @Override
    public void onAdClose() {
        // The activity is wound up only here or on failure; loading, exposure and video completion
        // do not trigger it.
        ExternalAdActivity.finishAd(activity);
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
        // A failed load takes the same exit as a close, so the activity does not wait for an ad
        // that never arrives.
        ExternalAdActivity.finishAd(activity);
    }

    @Override
    public void onAdSkip() {
    }

    @Override
    public void onVideoComplete() {
    }
}
