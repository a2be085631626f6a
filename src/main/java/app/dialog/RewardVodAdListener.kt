/*
 * Handles a reward video ad requested for a blind-box dialog. A loaded ad is shown at once over
 * the dialog's activity. A failed load retries with a Ks reward video at the same position.
 * Closing the ad calls the dialog's onNoteClick.
 */
package app.dialog

import app.ad.helper.AdLoader
import app.ad.helper.AdManager.AdCallback

import cn.admobiletop.adsuyi.ad.data.ADSuyiNativeAdInfo
import cn.admobiletop.adsuyi.ad.data.ADSuyiRewardVodAdInfo
import cn.admobiletop.adsuyi.ad.error.ADSuyiError
import cn.admobiletop.adsuyi.util.ADSuyiAdUtil

import com.brileno.comic.mvvm.model.bean.AdGroup

class RewardVodAdListener(
    val owner: BlindBoxDialog,
    val position: Int
) : AdCallback<ADSuyiRewardVodAdInfo> {

    override fun onAdLoaded(ad: AdGroup<ADSuyiRewardVodAdInfo>?) {
        val info = ad?.let { it.adObject as ADSuyiRewardVodAdInfo }
        // A null group passes null info to the show call.
        ADSuyiAdUtil.showRewardVodAdConvenient(owner.activity, info)
    }

    override fun onRenderFailed(
        adSuyiNativeAdInfo: ADSuyiNativeAdInfo?,
        error: ADSuyiError?
    ) {}

    override fun onAdFailed(failMsg: String?) {
        AdLoader.loadKsRewardVideoAd(owner.activity, position, RewardLoadCallback(owner))
    }

    override fun onVideoComplete() {}

    override fun onAdExposed() {}

    override fun onAdClick() {}

    override fun onAdClose() {
        owner.onNoteClick()
    }

    override fun onAdSkip() {}
}
