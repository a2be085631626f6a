// Stand-in for the ADSuyi ad SDK (cn.admobiletop.adsuyi): no network, every load succeeds.
package cn.admobiletop.adsuyi.ad.data;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import cn.admobiletop.adsuyi.ad.listener.ADSuyiRewardVodAdListener;

public class ADSuyiRewardVodAdInfo extends ADSuyiAdInfo {
    private final ADSuyiRewardVodAdListener listener;

    public ADSuyiRewardVodAdInfo(ADSuyiRewardVodAdListener listener) {
        this.listener = listener;
    }

    /** The video "plays" to the end at once: exposed, complete, reward, closed. */
    public void showRewardVod(Activity activity) {
        new Handler(Looper.getMainLooper()).post(() -> {
            listener.onAdExpose(this);
            listener.onVideoComplete(this);
            listener.onReward(this);
            listener.onAdClose(this);
        });
    }
}
