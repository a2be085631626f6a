package com.novel.comic.mvvm.view.callback

import com.brileno.comic.mvvm.view.activity.Vip2Activity

/** After a paid joint-membership plan the VIP page reloads the user, as after any paid plan. */
class UnionSuccessCallback(val activity: Vip2Activity) : () -> Unit {
    /**
     * A plain function type, so it can be passed wherever a no-argument callback is taken.
     */
    override fun invoke() {
        activity.userRefreshViewModel.refreshUserInfo()
    }
}
