// Stand-in for the Kuaishou ad SDK (com.kwad.sdk.api): no network, every load succeeds.
package com.kwad.sdk.api;

import android.os.Handler;
import android.os.Looper;

import java.util.Collections;
import java.util.List;

public class KsLoadManager {
    public interface FeedAdListener {
        void onError(int code, String msg);

        void onFeedAdLoad(List<KsFeedAd> adList);
    }

    public interface RewardVideoAdListener {
        void onError(int code, String msg);

        void onRequestResult(int adNumber);

        void onRewardVideoAdLoad(List<KsRewardVideoAd> adList);
    }

    public interface InterstitialAdListener {
        void onError(int code, String msg);

        void onRequestResult(int adNumber);

        void onInterstitialAdLoad(List<KsInterstitialAd> adList);
    }

    public void loadFeedAd(KsScene scene, FeedAdListener listener) {
        new Handler(Looper.getMainLooper()).post(() ->
                listener.onFeedAdLoad(Collections.singletonList(new KsFeedAd())));
    }

    public void loadRewardVideoAd(KsScene scene, RewardVideoAdListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> {
            listener.onRequestResult(1);
            listener.onRewardVideoAdLoad(Collections.singletonList(new KsRewardVideoAd()));
        });
    }

    public void loadInterstitialAd(KsScene scene, InterstitialAdListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> {
            listener.onRequestResult(1);
            listener.onInterstitialAdLoad(Collections.singletonList(new KsInterstitialAd()));
        });
    }
}
