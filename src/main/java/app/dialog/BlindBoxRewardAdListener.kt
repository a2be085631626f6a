/*
 * Receives reward-video callbacks for an OpenBoxDialog. A loaded ad is shown at once, and closing
 * it calls OpenBoxDialog.closeOverlay. A failed load retries through loadKsRewardVideoAd with
 * RewardRetryCallback.
 */
package app.dialog

import app.ad.helper.AdLoader
import app.ad.helper.AdManager
import cn.admobiletop.adsuyi.ad.data.ADSuyiNativeAdInfo
import cn.admobiletop.adsuyi.ad.data.ADSuyiRewardVodAdInfo
import cn.admobiletop.adsuyi.ad.error.ADSuyiError
import cn.admobiletop.adsuyi.util.ADSuyiAdUtil
import com.brileno.comic.mvvm.model.bean.AdGroup
import kotlin.jvm.internal.Ref

class BlindBoxRewardAdListener(
    private val owner: OpenBoxDialog,
    private val adRequest: Ref.IntRef
) : AdManager.AdCallback<ADSuyiRewardVodAdInfo> {

    override fun onAdLoaded(group: AdGroup<ADSuyiRewardVodAdInfo>?) {
        // A null group passes null on to showRewardVodAdConvenient.
        ADSuyiAdUtil.showRewardVodAdConvenient(owner.activity, group?.let { it.adObject as ADSuyiRewardVodAdInfo })
    }

    override fun onAdFailed(message: String?) {
        // The request code is read from the IntRef only when the load fails, so the retry uses
        // whatever value it holds at that moment.
        AdLoader.loadKsRewardVideoAd(owner.activity, adRequest.element, RewardRetryCallback(owner))
    }

    override fun onAdExposed() {}
    override fun onAdClick() {}
    override fun onAdClose() {
        OpenBoxDialog.closeOverlay(owner)
    }
    override fun onVideoComplete() {}
    override fun onAdSkip() {}
    override fun onRenderFailed(info: ADSuyiNativeAdInfo?, e: ADSuyiError?) {}
}
