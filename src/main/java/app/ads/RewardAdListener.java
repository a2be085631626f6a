/*
 * Shows a reward video in the given activity as soon as it loads. The activity is closed through
 * App.Companion.close when loading fails or the ad is closed, and exposure, click, skip,
 * video-complete and render-failure callbacks are ignored.
 */
package app.ads;

import android.app.Activity;

import cn.admobiletop.adsuyi.ad.data.ADSuyiNativeAdInfo;
import cn.admobiletop.adsuyi.ad.data.ADSuyiRewardVodAdInfo;
import cn.admobiletop.adsuyi.ad.error.ADSuyiError;
import cn.admobiletop.adsuyi.util.ADSuyiAdUtil;

import com.brileno.comic.app.App;
import com.brileno.comic.mvvm.model.bean.AdGroup;

import app.ad.helper.AdManager;

public final class RewardAdListener implements AdManager.AdCallback<ADSuyiRewardVodAdInfo> {
    public final Activity activity;

    public RewardAdListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdLoaded(AdGroup<ADSuyiRewardVodAdInfo> adObject) {
        // A null group still leads to the show call, with null as the ad.
        ADSuyiRewardVodAdInfo rewardVideo = adObject != null ? adObject.getAdObject() : null;
        ADSuyiAdUtil.showRewardVodAdConvenient(activity, rewardVideo);
    }

    @Override
    public void onAdFailed(String error) {
        // Failure and close use the same close call, so the activity ends either way.
        App.Companion.close(App.Companion, activity);
    }

    @Override
    public void onAdExposed() {
        // no-op
    }

    @Override
    public void onAdClick() {
        // no-op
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
        App.Companion.close(App.Companion, activity);
    }

    @Override
    public void onRenderFailed(ADSuyiNativeAdInfo nativeAdInfo, ADSuyiError adSuyiError) {
        // no-op
    }
}
