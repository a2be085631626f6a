/*
 * Adapts the KS reward video load listener to AdManager.AdCallback. On a successful load, the
 * first ad is stored on the AdGroup and given an interaction listener, so that clicks, page
 * dismissal and playback errors reach the callback; only then is onAdLoaded fired. Load errors go
 * to onAdFailed.
 */
package app.ad.helper;

import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsRewardVideoAd;
import com.brileno.comic.mvvm.model.bean.AdGroup;

import java.util.List;

public final class RewardVideoListener implements KsLoadManager.RewardVideoAdListener {
    public final AdGroup adGroup;
    public final AdManager.AdCallback callback;
    public RewardVideoListener(AdManager.AdCallback callback, AdGroup adGroup) {
        this.callback = callback;
        this.adGroup = adGroup;
    }
    @Override
    public void onRequestResult(int adNumber) {

    }

    @Override
    public void onError(int code, String msg) {
        // The message is the code, two spaces, then the text; for example, code 5 with "timeout"
        // becomes "5  timeout".
        callback.onAdFailed(String.valueOf(code) + "  " + msg);
    }

    @Override
    public void onRewardVideoAdLoad(List<KsRewardVideoAd> list) {
        // A null or empty list returns without calling the callback, so the caller hears neither
        // success nor failure.
        if (list == null || list.isEmpty()) return;
        // Only the first ad is used; any further entries are ignored.
        adGroup.setAdObject(list.get(0));
        list.get(0).setRewardAdInteractionListener(new KsRewardVideoAd.RewardAdInteractionListener(){
            @Override
            public void onAdClicked() {
                callback.onAdClick();
            }

            @Override
            public void onPageDismiss() {
                callback.onAdClose();
            }

            @Override
            public void onVideoPlayError(int code, int extra) {
                callback.onAdFailed(String.valueOf(code)+ "  "+  extra);
            }

            // Playback start, end, skip and reward events are not forwarded to the callback.
            @Override
            public void onVideoPlayEnd() {

            }

            @Override
            public void onVideoSkipToEnd(long skippedMillis) {

            }

            @Override
            public void onVideoPlayStart() {

            }

            @Override
            public void onRewardVerify() {

            }

            @Override
            public void onRewardStepVerify(int taskCount, int stepCount) {

            }
        });
        // The interaction listener is attached before onAdLoaded, so a caller that shows the ad
        // right away still gets click and close events.
        callback.onAdLoaded(adGroup);
    }
}
