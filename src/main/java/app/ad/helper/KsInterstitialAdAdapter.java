package app.ad.helper;

import android.app.Activity;

import com.kwad.sdk.api.KsInterstitialAd;
import com.kwad.sdk.api.KsLoadManager;
import com.brileno.comic.mvvm.model.bean.AdGroup;

import java.util.List;

/**
 * Shows the first loaded Kuaishou interstitial at once and forwards its events to the callback,
 * which may be null (the fallback loads that nobody waits for).
 */
public final class KsInterstitialAdAdapter implements KsLoadManager.InterstitialAdListener {
    /**
     * Null for fallback loads, so every use below is guarded.
     */
    public final AdManager.AdCallback callback;
    public final AdGroup adGroup;
    public final Activity activity;

    public KsInterstitialAdAdapter(AdManager.AdCallback callback, AdGroup adGroup, Activity activity) {
        this.callback = callback;
        this.adGroup = adGroup;
        this.activity = activity;
    }

    @Override
    public void onError(int code, String msg) {
        // The message is the code and text joined by two spaces, e.g. "0  no ad".
        if (callback != null) callback.onAdFailed(code + "  " + msg);
    }

    @Override
    public void onRequestResult(int adNumber) {
    }

    @Override
    public void onInterstitialAdLoad(List<KsInterstitialAd> list) {
        // A null or empty list is reported as failure code 0 instead of reaching list.get(0).
        if (list == null || list.isEmpty()) {
            onError(0, "no ad");
            return;
        }
        // Only the first ad is shown; any others in the list are dropped.
        KsInterstitialAd ad = list.get(0);
        adGroup.setAdObject(ad);
        // The listener is set before showing, so the first onAdShow already reaches the callback.
        ad.setAdInteractionListener(new KsInterstitialAd.AdInteractionListener() {
            @Override
            public void onAdClicked() {
                if (callback != null) callback.onAdClick();
            }

            @Override
            public void onAdShow() {
                if (callback != null) callback.onAdExposed();
            }

            @Override
            public void onAdClosed() {
                // As for the ADSuyi interstitial: the group's close listener first, then the caller.
                AdGroup.Callback listener = adGroup.getListener();
                if (listener != null) listener.onClose();
                if (callback != null) callback.onAdClose();
            }
        });
        // The caller gets the group before the ad shows, so it can attach a close listener in
        // time.
        if (callback != null) callback.onAdLoaded(adGroup);
        ad.showInterstitialAd(activity, null);
    }
}
