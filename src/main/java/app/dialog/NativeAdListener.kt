/*
 * Handles a native ad requested for a pay dialog helper. A loaded ad is stored on the helper, and
 * a failed load falls back to a Ks feed ad placed in the helper's ad container at the same
 * position.
 */
package app.dialog

import cn.admobiletop.adsuyi.ad.data.ADSuyiNativeAdInfo
import cn.admobiletop.adsuyi.ad.error.ADSuyiError

import app.ad.helper.AdLoader
import app.ad.helper.AdManager.AdCallback

import com.brileno.comic.mvvm.model.bean.AdGroup
import app.reader.ui.mvvm.view.widget.dialog.cancel.PayDialogHelper
import app.vip.adapter.FeedAdListener

class NativeAdListener(
    val owner: PayDialogHelper,
    val position: Int
) : AdCallback<ADSuyiNativeAdInfo> {

    override fun onAdLoaded(ad: AdGroup<ADSuyiNativeAdInfo>?) {
        // A null group leaves the helper's stored info null.
        owner.nativeAdInfo = ad?.let { it.adObject as ADSuyiNativeAdInfo }
    }

    override fun onRenderFailed(
        adSuyiNativeAdInfo: ADSuyiNativeAdInfo?,
        error: ADSuyiError?
    ) {}

    override fun onAdFailed(failMsg: String?) {
        AdLoader.loadKsFeedAd(owner.activity, owner.binding.llAd, 16, position, FeedAdListener())
    }

    override fun onVideoComplete() {}

    override fun onAdExposed() {}

    override fun onAdClick() {}

    override fun onAdClose() {}

    override fun onAdSkip() {}
}
