// Stand-in for the ADSuyi ad SDK (cn.admobiletop.adsuyi): no network, every load succeeds.
package cn.admobiletop.adsuyi.ad.data;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import cn.admobiletop.adsuyi.ad.listener.ADSuyiInterstitialAdListener;

public class ADSuyiInterstitialAdInfo extends ADSuyiAdInfo {
    private final ADSuyiInterstitialAdListener listener;

    public ADSuyiInterstitialAdInfo(ADSuyiInterstitialAdListener listener) {
        this.listener = listener;
    }

    /** Shown at once: exposed, then closed. */
    public void showInterstitial(Activity activity) {
        new Handler(Looper.getMainLooper()).post(() -> {
            listener.onAdExpose(this);
            listener.onAdClose(this);
        });
    }
}
