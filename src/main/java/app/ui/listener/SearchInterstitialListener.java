/*
 * Reacts to the search screen's interstitial ad only when it fails, by asking
 * AdLoader.loadKsInterstitialAd for a replacement ad. All other callbacks are empty, so a loaded,
 * exposed or closed ad needs nothing more from this class.
 */
package app.ui.listener;

import cn.admobiletop.adsuyi.ad.data.ADSuyiInterstitialAdInfo;
import cn.admobiletop.adsuyi.ad.data.ADSuyiNativeAdInfo;
import cn.admobiletop.adsuyi.ad.error.ADSuyiError;

import com.brileno.comic.mvvm.model.bean.AdGroup;
import com.brileno.comic.mvvm.view.activity.SearchActivity;

import app.ad.helper.AdLoader;
import app.ad.helper.AdManager.AdCallback;

// 插屏广告回调
public final class SearchInterstitialListener implements AdCallback<ADSuyiInterstitialAdInfo> {
    /**
     * Supplies the activity for the replacement ad; it is read only when a failure arrives.
     */
    public final SearchActivity activity;
    
    public SearchInterstitialListener(SearchActivity activity) {
        this.activity = activity;
    }

    // 插屏广告失败时改为请求类型 7 的广告
    @Override
    public void onAdFailed(String errorMsg) {
        // This call passes no callback, unlike the main screen's listener, so the replacement ad's
        // events are not handled in this class.
        AdLoader.loadKsInterstitialAd(activity.getActivity(), 7);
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
