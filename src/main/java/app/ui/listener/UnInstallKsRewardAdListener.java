/*
 * Bridges a Kuaishou reward video into the uninstall screen's ShortcutRewardCallback. The
 * constructor makes one callback for the activity. A load reaches that callback first and then
 * starts the video over the activity, and close and failure are passed on as well. Click,
 * exposure, render failure, skip and video end stop here.
 */
package app.ui.listener;

import cn.admobiletop.adsuyi.ad.data.ADSuyiNativeAdInfo;
import cn.admobiletop.adsuyi.ad.error.ADSuyiError;

import com.kwad.sdk.api.KsRewardVideoAd;
import com.brileno.comic.mvvm.model.bean.AdGroup;
import com.brileno.comic.mvvm.view.activity.ShortcutUninstallActivity;

import app.ad.helper.AdManager;

/**
 * The uninstall screen's Kuaishou reward video, loaded after the ADSuyi one failed
 * (UnInstallRewardAdListener): shows it once loaded; its end is ShortcutRewardCallback's.
 */
public final class UnInstallKsRewardAdListener implements AdManager.AdCallback<KsRewardVideoAd> {
    public final ShortcutUninstallActivity activity;
    private final ShortcutRewardCallback callback;

    public UnInstallKsRewardAdListener(ShortcutUninstallActivity activity) {
        this.activity = activity;
        this.callback = new ShortcutRewardCallback(activity);
    }

    @Override
    public void onAdLoaded(AdGroup<KsRewardVideoAd> group) {
        // The callback hears of the load before the video is shown.
        callback.onAdLoaded(group);
        group.getAdObject().showRewardVideoAd(activity, null);
    }

    @Override
    public void onAdClose() {
        callback.onAdClose();
    }

    @Override
    public void onAdFailed(String error) {
        callback.onAdFailed(error);
    }

    /**
     * The callback never hears of these events.
     */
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
    public void onAdSkip() {
    }

    @Override
    public void onVideoComplete() {
    }
}
