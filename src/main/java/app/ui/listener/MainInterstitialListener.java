/*
 * Reacts to the main screen's interstitial ad only when it fails, by loading a replacement through
 * AdLoader.loadKsInterstitialAd with a FallbackAdCallback. Every other callback is empty, so a
 * loaded, exposed, clicked or closed ad needs no further action from this class.
 */
package app.ui.listener;

import cn.admobiletop.adsuyi.ad.data.ADSuyiInterstitialAdInfo;
import cn.admobiletop.adsuyi.ad.data.ADSuyiNativeAdInfo;
import cn.admobiletop.adsuyi.ad.error.ADSuyiError;

import com.brileno.comic.mvvm.model.bean.AdGroup;
import com.brileno.comic.mvvm.view.activity.MainActivity;

import app.ad.helper.AdLoader;
import app.ad.helper.AdManager.AdCallback;

// 插屏广告回调
public final class MainInterstitialListener implements AdCallback<ADSuyiInterstitialAdInfo> {
    public final MainActivity activity;
    
    public MainInterstitialListener(MainActivity activity) {
        this.activity = activity;
    }
    
    // 插屏广告失败时改为请求类型 6 的广告
    @Override
    public void onAdFailed(String errorMsg) {
        // activity.getActivity() is read when the failure arrives, not when the listener is built,
        // and each failure gets its own new FallbackAdCallback.
        AdLoader.loadKsInterstitialAd(activity.getActivity(), 6, new FallbackAdCallback());
    }
    
    @Override
    public void onAdClick() {
    }
    
    @Override
    public void onAdClose() {
    }
    
    @Override
    public void onRenderFailed(ADSuyiNativeAdInfo nativeAdInfo, ADSuyiError error) {
    }
    
    @Override
    public void onVideoComplete() {
    }
    
    @Override
    public void onAdExposed() {
    }
    
    @Override
    public void onAdLoaded(AdGroup<ADSuyiInterstitialAdInfo> adGroup) {
    }
    
    @Override
    public void onAdSkip() {
    }
}
