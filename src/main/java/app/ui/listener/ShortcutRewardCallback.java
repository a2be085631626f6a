/*
 * Handles events of a KsRewardVideoAd on ShortcutUninstallActivity. Load, close and failure all
 * set the activity's adFinished flag. Close and failure also navigate to LucencyActivity and then
 * finish the current screen. The remaining events are ignored.
 */
package app.ui.listener;

import cn.admobiletop.adsuyi.ad.data.ADSuyiNativeAdInfo;
import cn.admobiletop.adsuyi.ad.error.ADSuyiError;

import com.kwad.sdk.api.KsRewardVideoAd;
import com.brileno.comic.mvvm.model.bean.AdGroup;
import com.brileno.comic.mvvm.view.activity.LucencyActivity;
import com.brileno.comic.mvvm.view.activity.ShortcutUninstallActivity;

import app.base.common.util.Navigator;
import app.ad.helper.AdManager;

/**
 * ShortcutUninstallActivity - 激励视频回调
 */
public final class ShortcutRewardCallback implements AdManager.AdCallback<KsRewardVideoAd> {
    public final ShortcutUninstallActivity activity;

    public ShortcutRewardCallback(ShortcutUninstallActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdLoaded(AdGroup<KsRewardVideoAd> group) {
        // The flag is set as soon as the ad loads, before it is shown or closed.
        activity.adFinished = true;
    }

    @Override
    public void onAdClose() {
        // Set again here, so the flag is true even if onAdLoaded never ran. Navigation is
        // requested before finish() is called.
        activity.adFinished = true;
        Navigator.INSTANCE.navigate(LucencyActivity.class, null);
        activity.finish();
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
        // Failure takes the same path as close, so the screen moves on whether or not the ad
        // played.
        activity.adFinished = true;
        Navigator.INSTANCE.navigate(LucencyActivity.class, null);
        activity.finish();
    }

    @Override
    public void onAdSkip() {
    }

    @Override
    public void onVideoComplete() {
    }
}
