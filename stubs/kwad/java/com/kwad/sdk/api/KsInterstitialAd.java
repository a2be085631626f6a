// Stand-in for the Kuaishou ad SDK (com.kwad.sdk.api): no network, every load succeeds.
package com.kwad.sdk.api;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

public class KsInterstitialAd {
    private AdInteractionListener listener;

    public interface AdInteractionListener {
        void onAdClicked();

        void onAdShow();

        void onAdClosed();
    }

    public void setAdInteractionListener(AdInteractionListener listener) {
        this.listener = listener;
    }

    /** Shown at once: shown, then closed. */
    public void showInterstitialAd(Activity activity, KsVideoPlayConfig config) {
        new Handler(Looper.getMainLooper()).post(() -> {
            listener.onAdShow();
            listener.onAdClosed();
        });
    }
}
