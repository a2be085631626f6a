/*
 * Handles the reading page's feed ad request through AdManager.AdCallback. A loaded KsFeedAd group
 * triggers ComicReadActivityV2.showReadBannerAd. All other outcomes, including failure, close and
 * render errors, are ignored.
 */
package app.ui.listener;

import cn.admobiletop.adsuyi.ad.data.ADSuyiNativeAdInfo;
import cn.admobiletop.adsuyi.ad.error.ADSuyiError;

import app.ad.helper.AdManager;
import com.kwad.sdk.api.KsFeedAd;
import com.brileno.comic.mvvm.model.bean.AdGroup;
import com.brileno.comic.mvvm.view.activity.ComicReadActivityV2;

/**
 * 阅读页信息流广告结果回调
 */
public final class FeedAdListener implements AdManager.AdCallback<KsFeedAd> {

    public final ComicReadActivityV2 activity;

    public FeedAdListener(ComicReadActivityV2 activity) {
        this.activity = activity;
    }

    @Override
    public void onAdLoaded(AdGroup<KsFeedAd> adGroup) {
        // The loaded adGroup is not passed along; showReadBannerAd receives only the activity.
        ComicReadActivityV2.showReadBannerAd(activity);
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
