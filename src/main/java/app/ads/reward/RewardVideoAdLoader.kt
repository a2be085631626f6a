/*
 * Callback given to AdManager for a reward video request. When a load succeeds, it stores the
 * KsRewardVideoAd in AppState.ksRewardVideoAd. Every other ad event is accepted and ignored.
 */
package app.ads.reward

import cn.admobiletop.adsuyi.ad.data.ADSuyiNativeAdInfo
import cn.admobiletop.adsuyi.ad.error.ADSuyiError
import app.config.AppState
import app.ad.helper.AdManager
import com.kwad.sdk.api.KsRewardVideoAd
import com.brileno.comic.mvvm.model.bean.AdGroup

class RewardVideoAdLoader : AdManager.AdCallback<KsRewardVideoAd> {

    override fun onAdLoaded(group: AdGroup<KsRewardVideoAd>?) {
        // A null group writes null here, which replaces any ad stored before.
        AppState.ksRewardVideoAd = group?.let { it.adObject as KsRewardVideoAd }
    }

    override fun onAdExposed() {
    }

    override fun onAdFailed(msg: String?) {
    }

    override fun onRenderFailed(adSuyiAdInfo: ADSuyiNativeAdInfo?, error: ADSuyiError?) {
    }

    override fun onAdSkip() {
    }

    override fun onAdClose() {
    }

    override fun onAdClick() {
    }

    override fun onVideoComplete() {
    }

}
