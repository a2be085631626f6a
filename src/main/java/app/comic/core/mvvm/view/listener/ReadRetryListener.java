/*
 * Receives the result of a second reward-video load for the reader. When an ad arrives, it
 * attaches a verification listener that carries the same request type and plays the video over the
 * reader activity. The failure callback and every other ad callback are empty, so a failed retry
 * ends with no reward and no message.
 */
package app.comic.core.mvvm.view.listener;

import com.brileno.comic.mvvm.model.bean.AdGroup;
import com.brileno.comic.mvvm.view.activity.ComicReadActivityV2;
import com.kwad.sdk.api.KsRewardVideoAd;

import app.ad.helper.AdManager;
import app.ui.listener.RewardVideoVerifyListener;
import cn.admobiletop.adsuyi.ad.data.ADSuyiNativeAdInfo;
import cn.admobiletop.adsuyi.ad.error.ADSuyiError;

/**
 * The reader's second try at a reward video (Kuaishou) after the first network failed: a loaded
 * video is shown, and its reward is handled for the same request type.
 */
public final class ReadRetryListener implements AdManager.AdCallback<KsRewardVideoAd> {
    public final ComicReadActivityV2 activity;
    public final int type;

    public ReadRetryListener(ComicReadActivityV2 activity, int type) {
        this.activity = activity;
        this.type = type;
    }

    @Override
    public void onAdLoaded(AdGroup<KsRewardVideoAd> adGroup) {
        // A group without an ad object counts as no result: nothing is shown, and no reward can
        // follow.
        if (adGroup == null || adGroup.getAdObject() == null) {
            return;
        }
        KsRewardVideoAd ad = adGroup.getAdObject();
        // The listener is set before showRewardVideoAd, so the reward callback is already in place
        // when playback begins; the null options use the SDK's defaults.
        ad.setRewardAdInteractionListener(new RewardVideoVerifyListener(activity, type));
        ad.showRewardVideoAd(activity, null);
    }

    @Override
    public void onAdFailed(String errorMsg) {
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
