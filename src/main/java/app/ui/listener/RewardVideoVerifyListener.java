/*
 * Hooks a KsRewardVideoAd on the reading page so that only a passed reward verification reaches
 * the page. It does this by calling ComicReadActivityV2.handleEvent with the index given at
 * construction. Play, error, dismiss, skip and step-verify callbacks do nothing.
 */
package app.ui.listener;

import com.kwad.sdk.api.KsRewardVideoAd;
import com.brileno.comic.mvvm.view.activity.ComicReadActivityV2;

/**
 * 快手激励视频回调，奖励验证通过后交给阅读页处理
 */
public final class RewardVideoVerifyListener implements KsRewardVideoAd.RewardAdInteractionListener {

    public final ComicReadActivityV2 activity;
    public final int index;

    public RewardVideoVerifyListener(ComicReadActivityV2 activity, int index) {
        this.activity = activity;
        this.index = index;
    }

    @Override
    public void onVideoPlayError(int code, int arg2) {
    }

    @Override
    public void onAdClicked() {
    }

    @Override
    public void onPageDismiss() {
    }

    @Override
    public void onVideoSkipToEnd(long arg1) {
    }

    @Override
    public void onVideoPlayEnd() {
    }

    @Override
    public void onVideoPlayStart() {
    }

    @Override
    public void onRewardVerify() {
        // Unlike DetailsRewardListener, this passes the index even when it is negative. Closing
        // the ad without verification sends nothing.
        ComicReadActivityV2.handleEvent(activity, index);
    }

    @Override
    public void onRewardStepVerify(int arg1, int arg2) {
    }
}
