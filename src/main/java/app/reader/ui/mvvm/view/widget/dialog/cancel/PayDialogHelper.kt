package app.reader.ui.mvvm.view.widget.dialog.cancel

import android.app.Activity
import cn.admobiletop.adsuyi.ad.data.ADSuyiNativeAdInfo
import com.novel.comic.mvvm.view.widget.dialog.pay.PayConfirmDialog

/**
 * The reader's confirm dialog: refresh() asks again on return from the payment app, OK runs
 * [onReload]; an ad for its slot (binding.llAd) is kept in [nativeAdInfo].
 */
class PayDialogHelper(activity: Activity) : PayConfirmDialog(activity) {
    /**
     * This is delegated to onRefresh, so reading or setting onReload reads or sets onRefresh.
     */
    var onReload by ::onRefresh
    var nativeAdInfo: ADSuyiNativeAdInfo? = null

    /**
     * This only shows the dialog again.
     */
    fun refresh() = show()
}
