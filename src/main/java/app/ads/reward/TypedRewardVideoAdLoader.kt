/*
 * Callback given to AdManager that stores a loaded KsRewardVideoAd in one of two AppState fields.
 * The field is chosen by the slot number fixed at construction, and all other ad events are
 * no-ops.
 */
package app.ads.reward

import cn.admobiletop.adsuyi.ad.data.ADSuyiNativeAdInfo
import cn.admobiletop.adsuyi.ad.error.ADSuyiError
import app.config.AppState
import app.ad.helper.AdManager
import com.kwad.sdk.api.KsRewardVideoAd
import com.brileno.comic.mvvm.model.bean.AdGroup

/**
 * Stores the loaded reward video ad in the [AppState] field that belongs to [adSlot].
 */
class TypedRewardVideoAdLoader(val adSlot: Int) : AdManager.AdCallback<KsRewardVideoAd> {

    override fun onAdLoaded(group: AdGroup<KsRewardVideoAd>?) {
        // A null group gives null, so the chosen field is cleared rather than left as it was.
        val ad = group?.let { it.adObject as KsRewardVideoAd }
        // Slot 1 fills ksInterstitialAd and slot 3 fills ksRewardVideoAd. Any other slot value
        // drops the ad without storing it.
        when (adSlot) {
            1 -> AppState.ksInterstitialAd = ad
            3 -> AppState.ksRewardVideoAd = ad
        }
    }

    override fun onAdExposed() {}

    override fun onAdFailed(msg: String?) {}

    override fun onRenderFailed(adSuyiAdInfo: ADSuyiNativeAdInfo?, error: ADSuyiError?) {}

    override fun onAdSkip() {}

    override fun onAdClose() {}

    override fun onAdClick() {}

    override fun onVideoComplete() {}
}
