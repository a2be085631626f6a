/*
 * Connects a KsRewardVideoAd on the comic details page to that page. Closing the ad page and a
 * playback error both call onRewardFinished with the stored index, but only when the index is zero
 * or more. Playback start shows a long toast built from a decoded string resource. The remaining
 * callbacks do nothing.
 */
package app.ui.listener;

import android.app.Activity;
import android.widget.Toast;

import app.ad.helper.TextCodecKt;
import com.kwad.sdk.api.KsRewardVideoAd;
import com.brileno.comic.mvvm.view.activity.ComicDetailsActivity;

import kotlin.jvm.internal.Intrinsics;

/**
 * 详情页快手激励视频回调
 * 页面关闭或播放出错时通知详情页，开始播放时弹出提示
 */
public final class DetailsRewardListener implements KsRewardVideoAd.RewardAdInteractionListener {

    public final ComicDetailsActivity activity;
    public final int index;

    public DetailsRewardListener(ComicDetailsActivity activity, int index) {
        this.activity = activity;
        this.index = index;
    }

    @Override
    public void onPageDismiss() {
        // With a negative index such as -1, neither dismiss nor error calls onRewardFinished.
        if (index >= 0) {
            activity.onRewardFinished(index);
        }
    }

    @Override
    public void onVideoPlayError(int code, int arg2) {
        if (index >= 0) {
            activity.onRewardFinished(index);
        }
    }

    @Override
    public void onVideoPlayStart() {
        Activity context = activity.getActivity();
        String rawMsg = activity.getString(2131623968);
        String showingMsg = rawMsg != null ? TextCodecKt.decodeWithSalt(rawMsg, "") : "";
        // A null resource, or one that decodes to empty text, shows no toast.
        if (!Intrinsics.areEqual(showingMsg, "")) {
            Toast toast = Toast.makeText(context, showingMsg, Toast.LENGTH_LONG);
            // Duration and text are set again on the same toast before show, though makeText
            // already set both.
            toast.setDuration(Toast.LENGTH_LONG);
            toast.setText(showingMsg);
            toast.show();
        }
    }

    @Override
    public void onAdClicked() {
    }

    @Override
    public void onRewardVerify() {
    }

    @Override
    public void onVideoSkipToEnd(long arg1) {
    }

    @Override
    public void onRewardStepVerify(int arg1, int arg2) {
    }

    @Override
    public void onVideoPlayEnd() {
    }
}
