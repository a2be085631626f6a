package app.comic.main.mvvm.viewmodel

import app.base.model.BaseModel
import app.core.mvvm.BasePresenter
import app.core.mvvm.RequestHelper
import app.data.VerifyCodeCallback
import app.data.VerifyCodeContract
import com.shulin.tools.bean.Bean

/** Has the server send an SMS code to a number; the reply goes to the screen's onResult. */
class VerifyCodeViewModel : BasePresenter<VerifyCodeCallback, UserModel>(), VerifyCodeContract {
    override fun observeLiveData(): BaseModel = UserModel()

    /** [mobile] is the number, [type] the code's purpose (1 login, 2 password reset). */
    override fun requestSmsCode(mobile: String, type: Int) {
        // context, model and callback must be set; each !! throws if one is null.
        RequestHelper.request(context!!, model!!.requestSmsCode(mobile, type), object : RequestHelper.Receiver<Bean<Any>>() {
            override fun onNext(t: Bean<Any>) {
                // Every reply reaches onResult whatever its code.
                callback!!.onResult(t)
            }

            override fun onError(e: Throwable) {
                callback!!.onError(e)
            }
        })
    }
}
