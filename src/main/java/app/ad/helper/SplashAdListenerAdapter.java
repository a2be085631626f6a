/*
 * Forwards the ADSuyi splash listener's events one to one to an AdManager.AdCallback: click,
 * close, exposure, failure and skip each map to their callback method. A received ad is stored on
 * the AdGroup before onAdLoaded is called with it, and countdown ticks are ignored.
 */
package app.ad.helper;

import cn.admobiletop.adsuyi.ad.data.ADSuyiAdInfo;
import cn.admobiletop.adsuyi.ad.error.ADSuyiError;
import cn.admobiletop.adsuyi.ad.listener.ADSuyiSplashAdListener;

import com.brileno.comic.mvvm.model.bean.AdGroup;

public final class SplashAdListenerAdapter implements ADSuyiSplashAdListener {
    public final AdGroup adGroup;
    public final AdManager.AdCallback callback;

    public SplashAdListenerAdapter(AdManager.AdCallback callback, AdGroup adGroup) {
        this.callback = callback;
        this.adGroup = adGroup;
    }

    @Override
    public void onAdClick(ADSuyiAdInfo adInfo) {
        callback.onAdClick();
    }

    @Override
    public void onAdClose(ADSuyiAdInfo adInfo) {
        callback.onAdClose();
    }

    @Override
    public void onAdExpose(ADSuyiAdInfo adInfo) {
        callback.onAdExposed();
    }

    @Override
    public void onAdFailed(ADSuyiError adError) {
        callback.onAdFailed(String.valueOf(adError));
    }

    @Override
    public void onAdReceive(ADSuyiAdInfo adInfo) {
        // Nothing here displays the splash ad; the callback only gets the AdGroup that now holds
        // it.
        this.adGroup.setAdObject(adInfo);
        callback.onAdLoaded(adGroup);
    }

    @Override
    public void onAdSkip(ADSuyiAdInfo adInfo) {
        callback.onAdSkip();
    }

    @Override
    public void onADTick(long millisUntilFinished) {

    }
}
