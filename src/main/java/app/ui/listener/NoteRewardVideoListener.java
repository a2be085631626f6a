/*
 * Drives the note screen's reward video. A loaded ad is shown on the note activity, and the
 * screen's flow continues through NoteActivity.onRewardAdFinished either when the ad closes or
 * when loading fails. Both paths call the same static method and onVideoComplete is empty, so the
 * flow does not depend on the video being watched to the end.
 */
package app.ui.listener;

import cn.admobiletop.adsuyi.ad.data.ADSuyiNativeAdInfo;
import cn.admobiletop.adsuyi.ad.error.ADSuyiError;

import com.kwad.sdk.api.KsRewardVideoAd;
import com.brileno.comic.mvvm.model.bean.AdGroup;
import com.brileno.comic.mvvm.view.activity.NoteActivity;

import app.ad.helper.AdManager.AdCallback;

// 激励广告回调（用于笔记页）
public final class NoteRewardVideoListener implements AdCallback<KsRewardVideoAd> {
    public final NoteActivity activity;
    
    public NoteRewardVideoListener(NoteActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdClose() {
        // Closing ends the ad step whether the video finished or was skipped, because
        // onVideoComplete and onAdSkip do nothing.
        NoteActivity.onRewardAdFinished(activity);
    }
    
    // 广告加载失败时同样继续后续流程
    @Override
    public void onAdFailed(String errorMsg) {
        NoteActivity.onRewardAdFinished(activity);
    }
    
    @Override
    public void onAdClick() {
    }
    
    @Override
    public void onRenderFailed(ADSuyiNativeAdInfo nativeAdInfo, ADSuyiError error) {
    }
    
    @Override
    public void onVideoComplete() {
    }
    
    @Override
    public void onAdExposed() {
    }
    
    /**
     * Shows the loaded video, as the other screens do; its close or a failure moves the flow on.
     */
    @Override
    public void onAdLoaded(AdGroup<KsRewardVideoAd> adGroup) {
        // The video is shown on the same activity that receives onRewardAdFinished later.
        adGroup.getAdObject().showRewardVideoAd(activity, null);
    }
    
    @Override
    public void onAdSkip() {
    }
}
