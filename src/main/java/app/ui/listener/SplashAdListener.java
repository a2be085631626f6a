/*
 * Moves the splash screen on once its ad is done. A closed ad and a failed load both call
 * SplashRotationV2Activity.checkAgeAndNavigate. The load, exposure, click, skip, render-failure
 * and video-complete callbacks do nothing.
 */
package app.ui.listener;

import cn.admobiletop.adsuyi.ad.data.ADSuyiAdInfo;
import cn.admobiletop.adsuyi.ad.data.ADSuyiNativeAdInfo;
import cn.admobiletop.adsuyi.ad.error.ADSuyiError;

import app.ad.helper.AdManager;
import com.brileno.comic.mvvm.model.bean.AdGroup;
import com.brileno.comic.mvvm.view.activity.SplashRotationV2Activity;

/**
 * 开屏广告结果回调，广告关闭或加载失败后交给 SplashRotationV2Activity 继续
 */
public final class SplashAdListener implements AdManager.AdCallback<ADSuyiAdInfo> {

    /**
     * Held for the listener's lifetime; both end callbacks pass it to checkAgeAndNavigate.
     */
    public final SplashRotationV2Activity activity;

    public SplashAdListener(SplashRotationV2Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdClose() {
        SplashRotationV2Activity.checkAgeAndNavigate(activity);
    }

    @Override
    public void onAdFailed(String errorMsg) {
        // Failure takes the same path as close, so moving on does not depend on the ad being
        // shown.
        SplashRotationV2Activity.checkAgeAndNavigate(activity);
    }

    @Override
    public void onAdLoaded(AdGroup<ADSuyiAdInfo> adGroup) {
    }

    @Override
    public void onAdExposed() {
    }

    @Override
    public void onAdClick() {
    }

    /**
     * A skip does not call checkAgeAndNavigate here; only onAdClose and onAdFailed do.
     */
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
