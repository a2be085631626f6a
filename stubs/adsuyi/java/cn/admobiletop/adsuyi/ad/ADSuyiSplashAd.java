// Stand-in for the ADSuyi ad SDK (cn.admobiletop.adsuyi): no network, every load succeeds.
package cn.admobiletop.adsuyi.ad;

import android.app.Activity;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.admobiletop.adsuyi.ad.data.ADSuyiAdInfo;
import cn.admobiletop.adsuyi.ad.entity.ADSuyiExtraParams;
import cn.admobiletop.adsuyi.ad.listener.ADSuyiSplashAdListener;

public class ADSuyiSplashAd {
    private final Activity activity;
    private final ViewGroup container;
    private ADSuyiSplashAdListener listener;

    public ADSuyiSplashAd(Activity activity, ViewGroup container) {
        this.activity = activity;
        this.container = container;
    }

    public void setLocalExtraParams(ADSuyiExtraParams extraParams) {
    }

    public void setImmersive(boolean immersive) {
    }

    public void setListener(ADSuyiSplashAdListener listener) {
        this.listener = listener;
    }

    /** Any posId loads: received, a placeholder shown in the container, exposed, closed. */
    public void loadAd(String posId) {
        new Handler(Looper.getMainLooper()).post(() -> {
            ADSuyiAdInfo info = new ADSuyiAdInfo();
            listener.onAdReceive(info);
            TextView placeholder = new TextView(activity);
            placeholder.setText("AD");
            placeholder.setGravity(Gravity.CENTER);
            placeholder.setBackgroundColor(Color.LTGRAY);
            container.addView(placeholder, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            listener.onAdExpose(info);
            listener.onAdClose(info);
        });
    }
}
