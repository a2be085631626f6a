/*
 * Passes reward video events from the ADSuyi SDK to an AdManager.AdCallback, with the AdGroup
 * holding the loaded ad. A received ad is stored and its group reported, while exposure and click
 * pass straight through. Close notifies the callback and then the group's own listener, and both
 * failure paths become onAdFailed messages. Every handler calls the callback without a null check,
 * so it must be non-null.
 */
package app.ad.helper;

import cn.admobiletop.adsuyi.ad.data.ADSuyiAdInfo;
import cn.admobiletop.adsuyi.ad.data.ADSuyiRewardVodAdInfo;
import cn.admobiletop.adsuyi.ad.error.ADSuyiError;
import cn.admobiletop.adsuyi.ad.listener.ADSuyiRewardVodAdListener;

import com.brileno.comic.mvvm.model.bean.AdGroup;

public final class RewardVodAdListener implements ADSuyiRewardVodAdListener
{
    public final AdManager.AdCallback callback;
    public final AdGroup adGroup;

    public RewardVodAdListener(AdManager.AdCallback callback, AdGroup adGroup) {
        this.callback = callback;
        this.adGroup = adGroup;
    }

    @Override
    public void onAdReceive(final ADSuyiAdInfo adInfo) {
        ADSuyiRewardVodAdInfo rewardVodAdInfo = (ADSuyiRewardVodAdInfo) adInfo;

        // The object is stored even when the cast yields null, but onAdLoaded fires only for a
        // non-null ad.
        adGroup.setAdObject(rewardVodAdInfo);
        if (rewardVodAdInfo != null) {
            callback.onAdLoaded(adGroup);
        }
    }

    @Override
    public void onAdExpose(final ADSuyiAdInfo adInfo) {
        callback.onAdExposed();
    }

    @Override
    public void onAdClick(final ADSuyiAdInfo adInfo) {
        callback.onAdClick();
    }

    @Override
    public void onAdClose(final ADSuyiAdInfo adInfo) {
        callback.onAdClose();
        // The group's listener, if one is set, is told after the AdManager callback.
        AdGroup.Callback listener = adGroup.getListener();
        if (listener != null) {
            listener.onClose();
        }
    }

    /**
     * Caching and completion are ignored here. Only the SDK's reward is forwarded, as
     * onVideoComplete, where the callers grant theirs: a video played to the end grants nothing.
     */
    @Override
    public void onVideoCache(final ADSuyiRewardVodAdInfo adInfo) {
    }

    @Override
    public void onReward(final ADSuyiRewardVodAdInfo adInfo) {
        callback.onVideoComplete();
    }

    @Override
    public void onVideoComplete(final ADSuyiRewardVodAdInfo adInfo) {
    }

    @Override
    public void onVideoError(final ADSuyiRewardVodAdInfo adInfo, final ADSuyiError error) {

        // Both parts are joined as strings, so a null ad info gives a message starting with
        // "null".
        callback.onAdFailed("" + adInfo + error);
    }

    @Override
    public void onAdFailed(final ADSuyiError error) {
        callback.onAdFailed(String.valueOf(error));
    }

}
