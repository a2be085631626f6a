/*
 * Sends the switch through MyRepository, and changes the local copy only when the server accepts
 * it.
 */
package app.comic.core.mvvm.viewmodel

import app.api.MyRepository
import app.base.model.BaseModel
import app.comic.viewmodel.load
import app.config.AppState
import app.core.mvvm.BasePresenter
import app.data.AutoBuyCallback
import app.data.AutoBuyContract
import app.data.TaskApi

/** Turns chapter auto-buy on ("1") or off ("0") on the server (my/auto_buy), then in AppState.userInfo. */
class AutoBuyViewModelImpl : BasePresenter<AutoBuyCallback, TaskApi>(), AutoBuyContract {
    override fun observeLiveData(): BaseModel = MyRepository()

    override fun setAutoBuy(autoBuy: String) = context!!.load(model!!.setAutoBuy(autoBuy), { callback?.onError(it) }) {
        // A non-200 reply leaves the cached user unchanged but still reaches onSuccess; for
        // example, "1" accepted sets auto_buy to 1. A null userInfo skips the update.
        if (it.code == 200) AppState.userInfo?.auto_buy = autoBuy.toInt()
        callback?.onSuccess(it)
    }
}
