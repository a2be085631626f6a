// Stand-in for the Kuaishou ad SDK (com.kwad.sdk.api): no network, every load succeeds.
package com.kwad.sdk.api;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

public class KsRewardVideoAd {
    private RewardAdInteractionListener listener;

    public interface RewardAdInteractionListener {
        void onAdClicked();

        void onPageDismiss();

        void onVideoPlayError(int code, int extra);

        void onVideoPlayEnd();

        void onVideoSkipToEnd(long playDuration);

        void onVideoPlayStart();

        void onRewardVerify();

        void onRewardStepVerify(int taskType, int currentTaskStatus);
    }

    public void setRewardAdInteractionListener(RewardAdInteractionListener listener) {
        this.listener = listener;
    }

    /** The video "plays" to the end at once: start, end, reward verified, page dismissed. */
    public void showRewardVideoAd(Activity activity, KsVideoPlayConfig config) {
        new Handler(Looper.getMainLooper()).post(() -> {
            listener.onVideoPlayStart();
            listener.onVideoPlayEnd();
            listener.onRewardVerify();
            listener.onPageDismiss();
        });
    }
}
