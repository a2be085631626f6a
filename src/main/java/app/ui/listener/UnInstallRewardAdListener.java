/*
 * Runs a reward video on the uninstall screen. A loaded ad is shown at once. A failure reports an
 * ad_request event and falls back to a KS reward video that has its own listener. Closing sets the
 * activity's adFinished flag, opens LucencyActivity and finishes. Exposure, completion, skip,
 * click and render failure are ignored.
 */
package app.ui.listener;

import cn.admobiletop.adsuyi.ad.data.ADSuyiNativeAdInfo;
import cn.admobiletop.adsuyi.ad.data.ADSuyiRewardVodAdInfo;
import cn.admobiletop.adsuyi.ad.error.ADSuyiError;
import cn.admobiletop.adsuyi.util.ADSuyiAdUtil;

import app.ad.helper.AdLoader;
import app.ad.helper.AdManager.AdCallback;
import app.base.util.CommonParams;
import app.base.common.util.Navigator;
import app.track.core.Tracker;

import com.brileno.comic.mvvm.model.bean.AdGroup;
import com.brileno.comic.mvvm.view.activity.LucencyActivity;
import com.brileno.comic.mvvm.view.activity.ShortcutUninstallActivity;

import java.util.LinkedHashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * Reward video callback for the uninstall screen.
 * onAdLoaded: extracts ADSuyiRewardVodAdInfo and shows the reward video.
 * onAdFailed: requests a KS reward video instead.
 */
public final class UnInstallRewardAdListener implements AdCallback<ADSuyiRewardVodAdInfo> {

    public final ShortcutUninstallActivity activity;

    public UnInstallRewardAdListener(ShortcutUninstallActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdExposed() { }

    @Override
    public void onAdLoaded(AdGroup<ADSuyiRewardVodAdInfo> data) {
        // A null group gives a null ad info, and that null is still passed on to
        // showRewardVodAdConvenient unchanged.
        ADSuyiRewardVodAdInfo rewardVodAdInfo =
                data != null ? data.getAdObject() : null;
        ADSuyiAdUtil.showRewardVodAdConvenient(activity.getActivity(), rewardVodAdInfo);
    }

    @Override
    public void onVideoComplete() { }

    @Override
    public void onAdSkip() { }

    @Override
    public void onAdFailed(String vendor) {
        requestReward(activity);
    }

    /**
     * Close callback — navigate to Lucency activity and finish.
     */
    @Override
    public void onAdClose() {
        // The flag is set first, then the next screen is opened with no extras (a null bundle),
        // and only then is this activity finished.
        activity.adFinished = true;
        Navigator.navigate(LucencyActivity.class, null);
        activity.finish();
    }

    @Override
    public void onAdClick() { }

    @Override
    public void onRenderFailed(ADSuyiNativeAdInfo info, ADSuyiError error) { }

    /**
     * Reports the ad request and loads a KS reward video for the given [host].
     */
    private void requestReward(ShortcutUninstallActivity host) {
        Map<String, String> map = new LinkedHashMap<>();
        // The event has a single key whose value labels this request; the common parameters are
        // merged into the same JSON object before tracking, so they are sent with it.
        map.put("outside_ad_request", "\u5378\u8f7d\u9875\u9762-\u6fc0\u52b1\u89c6\u9891\u8bf7\u6c42-KS");
        JSONObject object = new JSONObject(map);
        CommonParams.addCommonParams(object);
        Tracker.track("ad_request", object);
        // The host goes to a new UnInstallKsRewardAdListener, so that listener handles the KS
        // result and this one does not.
        AdLoader.loadKsRewardVideoAd(host.getActivity(), 31, new UnInstallKsRewardAdListener(host));
    }
}
