/*
 * Bridges the ADSuyi interstitial listener into an AdManager.AdCallback. When an ad arrives it is
 * stored on the AdGroup, the callback hears it loaded, and the ad is shown at once in the held
 * activity. Close events reach the AdGroup's own listener, when one is set, before the callback.
 */
package app.ad.helper;

import android.app.Activity;

import cn.admobiletop.adsuyi.ad.data.ADSuyiAdInfo;
import cn.admobiletop.adsuyi.ad.data.ADSuyiInterstitialAdInfo;
import cn.admobiletop.adsuyi.ad.error.ADSuyiError;
import cn.admobiletop.adsuyi.ad.listener.ADSuyiInterstitialAdListener;
import cn.admobiletop.adsuyi.util.ADSuyiAdUtil;

import com.brileno.comic.mvvm.model.bean.AdGroup;

public final class InterstitialAdAdapter implements ADSuyiInterstitialAdListener {
    public final AdGroup adGroup;
    public final Activity activity;
    public final AdManager.AdCallback callback;


    public InterstitialAdAdapter(AdManager.AdCallback callback, AdGroup adGroup, Activity activity) {
        this.callback = callback;
        this.adGroup = adGroup;
        this.activity = activity;
    }

    @Override
    public void onAdClick(ADSuyiAdInfo adInfo) {
        callback.onAdClick();
    }

    @Override
    public void onAdClose(ADSuyiAdInfo adInfo) {
        AdGroup.Callback listener = adGroup.getListener();
        if (listener != null) listener.onClose();
        callback.onAdClose();
    }

    @Override
    public void onAdExpose(ADSuyiAdInfo adInfo) {
        callback.onAdExposed();
    }

    @Override
    public void onAdFailed(ADSuyiError adError) {
        // String.valueOf gives "null" for a null error instead of throwing.
        callback.onAdFailed(String.valueOf(adError));
    }

    @Override
    public void onAdReceive(ADSuyiAdInfo adInfo) {
        // The cast relies on this listener receiving interstitial ad info; any other type would
        // throw ClassCastException.
        ADSuyiInterstitialAdInfo interstitialAdInfo = (ADSuyiInterstitialAdInfo) adInfo;
        adGroup.setAdObject(interstitialAdInfo);
        callback.onAdLoaded(adGroup);
        // Showing comes after onAdLoaded, so the callback already sees the populated AdGroup when
        // display starts.
        ADSuyiAdUtil.showInterstitialAdConvenient(activity, interstitialAdInfo);
    }

    @Override
    public void onAdReady(ADSuyiInterstitialAdInfo adInfo) {

    }

}
