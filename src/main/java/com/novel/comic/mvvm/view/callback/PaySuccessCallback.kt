package com.novel.comic.mvvm.view.callback

import app.dialog.PayResultDialog
import com.brileno.comic.mvvm.view.activity.Vip2Activity

/** After a paid plan the VIP page reloads the user, whose VIP state the server has changed. */
class PaySuccessCallback(val activity: Vip2Activity) : PayResultDialog.RefreshCallback {
    /**
     * The same reload as UnionSuccessCallback, so both payment paths leave the page in one state.
     */
    override fun onRefresh() {
        activity.userRefreshViewModel.refreshUserInfo()
    }
}
