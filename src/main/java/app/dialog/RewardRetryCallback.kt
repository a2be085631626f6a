package app.dialog

import app.ad.helper.AdManager.AdCallback
import cn.admobiletop.adsuyi.ad.data.ADSuyiNativeAdInfo
import cn.admobiletop.adsuyi.ad.error.ADSuyiError
import com.brileno.comic.mvvm.model.bean.AdGroup
import com.kwad.sdk.api.KsRewardVideoAd

/** The Kuaishou reward video an OpenBoxDialog falls back on; as with the first, its close lifts the overlay. */
class RewardRetryCallback(val owner: OpenBoxDialog) : AdCallback<KsRewardVideoAd> {
    override fun onAdLoaded(ad: AdGroup<KsRewardVideoAd>?) {
        (ad?.adObject as KsRewardVideoAd?)?.showRewardVideoAd(owner.activity, null)
    }

    override fun onAdClose() {
        OpenBoxDialog.closeOverlay(owner)
    }

    /**
     * A failed load or render leaves the overlay up. Only onAdClose lifts it.
     */
    override fun onAdFailed(failMsg: String?) {}
    override fun onRenderFailed(info: ADSuyiNativeAdInfo?, error: ADSuyiError?) {}
    override fun onVideoComplete() {}
    override fun onAdExposed() {}
    override fun onAdClick() {}
    override fun onAdSkip() {}
}
