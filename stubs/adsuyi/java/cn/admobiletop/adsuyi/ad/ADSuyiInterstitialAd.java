// Stand-in for the ADSuyi ad SDK (cn.admobiletop.adsuyi): no network, every load succeeds.
package cn.admobiletop.adsuyi.ad;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import cn.admobiletop.adsuyi.ad.data.ADSuyiInterstitialAdInfo;
import cn.admobiletop.adsuyi.ad.listener.ADSuyiInterstitialAdListener;

public class ADSuyiInterstitialAd {
    private ADSuyiInterstitialAdListener listener;

    public ADSuyiInterstitialAd(Activity activity) {
    }

    public void setListener(ADSuyiInterstitialAdListener listener) {
        this.listener = listener;
    }

    /** Received, then ready; showing is ADSuyiAdUtil.showInterstitialAdConvenient. */
    public void loadAd(String posId) {
        new Handler(Looper.getMainLooper()).post(() -> {
            ADSuyiInterstitialAdInfo info = new ADSuyiInterstitialAdInfo(listener);
            listener.onAdReceive(info);
            listener.onAdReady(info);
        });
    }
}
