package com.novel.comic.mvvm.view.widget.dialog.pay

import android.app.Activity
import app.dialog.PayNoticeDialog
import com.brileno.comic.R

/** Asked on return from the payment app; OK asks for the order's status ([onRefresh]). */
open class PayConfirmDialog(activity: Activity) : PayNoticeDialog(activity, activity.getString(R.string.vip_pay_confirm)) {
    /**
     * While this is null, OK requests no status. Set it before the dialog is shown.
     */
    var onRefresh: (() -> Unit)? = null

    override fun onOk() {
        onRefresh?.invoke()
    }
}
