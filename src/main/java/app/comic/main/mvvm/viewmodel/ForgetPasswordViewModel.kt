package app.comic.main.mvvm.viewmodel

import app.base.model.BaseModel
import app.core.mvvm.BasePresenter
import app.core.mvvm.RequestHelper
import app.data.ForgetPasswordContract
import app.data.ForgetPasswordCallback
import com.shulin.tools.bean.Bean

/** Sets a new password with an SMS code; the reply goes to the screen's onSuccess. */
class ForgetPasswordViewModel : BasePresenter<ForgetPasswordCallback, UserModel>(), ForgetPasswordContract {
    override fun observeLiveData(): BaseModel = UserModel()

    /** The number, the new password and the SMS code. */
    override fun resetPassword(mobile: String, password: String, verify: String) {
        // context, model and callback must be set; each !! throws if one is null.
        RequestHelper.request(context!!, model!!.resetPassword(mobile, password, verify), object : RequestHelper.Receiver<Bean<Any>>() {
            override fun onNext(t: Bean<Any>) {
                // Every reply reaches onSuccess whatever its code; the screen checks it.
                callback!!.onSuccess(t)
            }

            override fun onError(e: Throwable) {
                callback!!.onError(e)
            }
        })
    }
}
