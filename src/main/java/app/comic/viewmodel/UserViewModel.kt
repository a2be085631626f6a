package app.comic.viewmodel

import androidx.lifecycle.Observer
import app.base.event.EventMessage
import app.base.model.BaseModel
import app.comic.main.mvvm.viewmodel.UserModel
import app.config.AppState
import app.core.mvvm.AppLiveData
import app.core.mvvm.BasePresenter
import app.data.UserContract
import app.data.UserActionCallback
import com.brileno.comic.mvvm.model.bean.UserInfo
import com.shulin.tools.bean.Bean
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * The signed-in user: refreshUserInfo() reloads the account (my/ref_user) into AppState.userInfo and
 * userInfoLiveData before the screen hears of it; refreshToken(token) trades the token for a new one
 * (refresh_token).
 */
class UserViewModel : BasePresenter<UserActionCallback, UserModel>(), UserContract {
    lateinit var userLiveData: AppLiveData<Bean<UserInfo>>

    override fun observeLiveData(): BaseModel {
        userLiveData = AppLiveData()
        observe(userLiveData, Observer { callback?.onUserInfo(it) })
        return UserModel()
    }

    override fun refreshUserInfo() = context!!.load(model!!.refreshUser(), { callback?.onError(it) }) {
        // Only a 200 updates the shared AppState; any other code still reaches the screen through
        // userLiveData.
        if (it.code == 200) {
            AppState.userInfo = it.data
            AppState.userInfoLiveData.value = it
        }
        userLiveData.value = it
    }

    /** For the welfare page's hosts: the user is reloaded after the page's sign-in (112) and claims (122), for its coin header. */
    fun followWelfareCoins() {
        // EventBus throws on registering the same subscriber twice, so the check makes repeated
        // calls harmless.
        if (!EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: EventMessage<Any?>) {
        if (event.code == 112 || event.code == 122) refreshUserInfo()
    }

    override fun onCleared() {
        // Unregistering here stops welfare events from reloading a view model that is gone.
        if (EventBus.getDefault().isRegistered(this)) EventBus.getDefault().unregister(this)
    }

    override fun refreshToken(token: String) = context!!.load(model!!.refreshToken(token), { callback?.onError(it) }) {
        // The token is stored only on 200, while onText receives the Bean either way.
        if (it.code == 200) AppState.token = it.data
        callback?.onText(it)
    }
}
