package app.comic.main.mvvm.viewmodel

import app.base.event.EventMessage
import app.base.model.BaseModel
import app.base.util.CommonParams
import app.config.AppState
import app.core.mvvm.BasePresenter
import app.core.mvvm.RequestHelper
import app.data.UserCallback
import com.brileno.comic.mvvm.model.bean.UserInfo
import com.shulin.tools.bean.Bean
import io.reactivex.Observable
import org.greenrobot.eventbus.EventBus

/**
 * Logs in by SMS code or by password. A signed-in user is kept where the app reads it: AppState
 * (token for the request header, userInfo, userInfoLiveData) and the "userInfo" cache; then event 103
 * tells the open screens (the reader reloads the user, the welfare page its tasks).
 */
class LoginViewModel : BasePresenter<UserCallback, UserModel>() {
    override fun observeLiveData(): BaseModel = UserModel()

    fun loginBySms(mobile: String, code: String) = login(model!!.loginBySms(mobile, code))

    fun loginByPassword(mobile: String, password: String) = login(model!!.login(mobile, password))

    private fun login(observable: Observable<Bean<UserInfo>>) {
        RequestHelper.request(context!!, observable, object : RequestHelper.Receiver<Bean<UserInfo>>() {
            override fun onNext(t: Bean<UserInfo>) {
                val user = t.data
                // The user is stored only on code 200 with data; every reply still reaches
                // onUserInfo.
                if (t.code == 200 && user != null) {
                    // A null token is stored as an empty string, so AppState.token is not null
                    // after this.
                    AppState.token = user.token ?: ""
                    AppState.userInfo = user
                    AppState.userInfoLiveData.value = t
                    // Mode 0 is MODE_PRIVATE; apply writes to disk in the background.
                    context!!.getSharedPreferences("userInfo", 0).edit().putString("userInfo", CommonParams.toJson(user)).apply()
                    // Posted last, after state and cache are set, so subscribers read the new
                    // user.
                    EventBus.getDefault().post(EventMessage<Any?>(103, null))
                }
                callback!!.onUserInfo(t)
            }

            override fun onError(e: Throwable) {
                callback!!.onError(e)
            }
        })
    }
}
