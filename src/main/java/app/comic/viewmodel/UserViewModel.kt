package app.comic.viewmodel

import androidx.lifecycle.Observer
import app.base.model.BaseModel
import app.comic.main.mvvm.viewmodel.UserModel
import app.config.AppState
import app.core.mvvm.AppLiveData
import app.core.mvvm.BasePresenter
import app.data.StringActionListener
import app.data.UserActionCallback
import com.brileno.comic.mvvm.model.bean.UserInfo
import com.shulin.tools.bean.Bean

/**
 * The signed-in user: onCancel() reloads the account (my/ref_user) into AppState.userInfo and
 * userIdHolder before the screen hears of it; onText(token) trades the token for a new one
 * (refresh_token).
 */
class UserViewModel : BasePresenter<UserActionCallback, UserModel>(), StringActionListener {
    lateinit var userLiveData: AppLiveData<Bean<UserInfo>>

    override fun observeLiveData(): BaseModel {
        userLiveData = AppLiveData()
        observe(userLiveData, Observer { callback?.onUserInfo(it) })
        return UserModel()
    }

    override fun onCancel() = context!!.load(model!!.refreshUser(), { callback?.onError(it) }) {
        if (it.code == 200) {
            AppState.userInfo = it.data
            AppState.userIdHolder.value = it
        }
        userLiveData.value = it
    }

    override fun onText(text: String) = context!!.load(model!!.refreshToken(text), { callback?.onError(it) }) {
        if (it.code == 200) AppState.token = it.data
        callback?.onText(it)
    }
}
