package app.ui.listener;

import cn.admobiletop.adsuyi.ad.data.ADSuyiInterstitialAdInfo;
import cn.admobiletop.adsuyi.ad.data.ADSuyiNativeAdInfo;
import cn.admobiletop.adsuyi.ad.error.ADSuyiError;

import app.ad.helper.AdLoader;
import app.ad.helper.AdManager.AdCallback;

import com.brileno.comic.mvvm.model.bean.AdGroup;
import com.brileno.comic.mvvm.view.activity.LucencyActivity;

import java.util.LinkedHashMap;
import java.util.Map;

import org.json.JSONObject;

import app.base.util.CommonParams;
import app.track.core.Tracker;

/**
 * Interstitial ad callback for LucencyActivity.
 * onAdFailed: report the request and load a KS interstitial instead.
 * onAdClose / onAdClick: set the welfare host flag and finish.
 */
public final class LucencyInterstitialListener
        implements AdCallback<ADSuyiInterstitialAdInfo> {

    public final LucencyActivity activity;

    public LucencyInterstitialListener(LucencyActivity activity) {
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
     * Close callback — set the welfare host flag and finish.
     */
    @Override
    public void onAdClose() {
        // The flag is set before finish, so teardown code already sees it.
        activity.adFinished = true;
        activity.finish();
    }

    @Override
    public void onAdClick() {
        // A click ends the screen the same way a close does.
        activity.adFinished = true;
        activity.finish();
    }

    /**
     * Error callback — report the request and load a KS interstitial.
     */
    @Override
    public void onAdFailed(String vendor) {
        // The report is sent before the KS load starts, so the request is counted even if the load
        // fails.
        Map<String, String> map = new LinkedHashMap<>();
        // The event value is kept as-is. The trailing "KS" matches the interstitial loaded below.
        map.put("outside_ad_request", "\u5378\u8f7d\u9875\u9762-\u63d2\u5c4f\u8bf7\u6c42-KS");
        JSONObject object = new JSONObject(map);
        CommonParams.addCommonParams(object);
        Tracker.track("ad_request", object);
        // 11 is passed unchanged to the loader. The KS listener handles the rest of this screen's
        // flow.
        AdLoader.loadKsInterstitialAd(activity.getActivity(), 11, new LucencyKsInterstitialListener(activity));
    }

    @Override
    public void onRenderFailed(ADSuyiNativeAdInfo info, ADSuyiError error) { }
}
