package com.novel.comic.mvvm.view.widget.dialog

import android.app.Activity
import app.ad.helper.LoginHelper
import app.dialog.PayNoticeDialog
import app.reader.ui.mvvm.view.widget.dialog.cancel.PayDialog
import com.brileno.comic.R
import com.brileno.comic.mvvm.model.bean.PayItem

/**
 * Shown instead of the pay desk to a guest account: log in, or go on to [payDialog] with [payItem]
 * (the server decides whether a guest may order). Constructing it shows it.
 */
class TouristPayDialog(activity: Activity, val payDialog: PayDialog?, val payItem: PayItem?) :
    PayNoticeDialog(activity, activity.getString(R.string.vip_tourist_pay)) {

    /**
     * The label and action are set before show() so the dialog never appears with the default
     * button text. Building the dialog is enough to display it.
     */
    init {
        binding.tvOk.setText(R.string.vip_tourist_go_on)
        setAction(R.string.vip_tourist_login) { LoginHelper.showLogin(activity) }
        show()
    }

    override fun onOk() {
        // The item is handed over before the pay dialog is shown, so the desk opens with the item
        // the guest chose. With a null payDialog, OK opens nothing.
        payDialog?.setPayItem(payItem)
        payDialog?.dialog?.show()
    }
}
