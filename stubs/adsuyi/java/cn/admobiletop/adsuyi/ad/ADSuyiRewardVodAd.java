// Stand-in for the ADSuyi ad SDK (cn.admobiletop.adsuyi): no network, every load succeeds.
package cn.admobiletop.adsuyi.ad;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import cn.admobiletop.adsuyi.ad.data.ADSuyiRewardVodAdInfo;
import cn.admobiletop.adsuyi.ad.listener.ADSuyiRewardVodAdListener;

public class ADSuyiRewardVodAd {
    private ADSuyiRewardVodAdListener listener;

    public ADSuyiRewardVodAd(Activity activity) {
    }

    public void setListener(ADSuyiRewardVodAdListener listener) {
        this.listener = listener;
    }

    /** Received, then video cached; showing is ADSuyiAdUtil.showRewardVodAdConvenient. */
    public void loadAd(String posId) {
        new Handler(Looper.getMainLooper()).post(() -> {
            ADSuyiRewardVodAdInfo info = new ADSuyiRewardVodAdInfo(listener);
            listener.onAdReceive(info);
            listener.onVideoCache(info);
        });
    }
}
