/*
 * Keeps a reader and an action code from construction, and forwards that code to the reader when
 * the ad SDK verifies the reward. The playback start, end, skip, error, click, dismiss and step
 * callbacks leave the reader untouched.
 */
package app.comic.core.mvvm.view.listener;

import com.brileno.comic.mvvm.view.activity.ComicReadActivityV2;
import com.kwad.sdk.api.KsRewardVideoAd;

/**
 * The reader's free video (Kuaishou): only a verified reward counts, and it goes to the reader
 * for the same action.
 */
public final class FreeVideoAdListener implements KsRewardVideoAd.RewardAdInteractionListener {
    public final ComicReadActivityV2 activity;
    public final int action;

    public FreeVideoAdListener(ComicReadActivityV2 activity, int action) {
        this.activity = activity;
        this.action = action;
    }

    /**
     * A play error does nothing here, so the reader gets no event and stays as it was.
     */
    @Override
    public void onVideoPlayError(int code, int extra) {
    }

    @Override
    public void onAdClicked() {
    }

    @Override
    public void onPageDismiss() {
    }

    @Override
    public void onVideoSkipToEnd(long playDuration) {
    }

    @Override
    public void onVideoPlayEnd() {
    }

    @Override
    public void onVideoPlayStart() {
    }

    @Override
    public void onRewardVerify() {
        // Each verification forwards the action again unchanged, so the reader runs the event it
        // asked the video for.
        activity.handleEvent(action);
    }

    @Override
    public void onRewardStepVerify(int taskType, int currentTaskStatus) {
    }
}
