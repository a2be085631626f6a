/*
 * Passes the three nullable values through StoryConversionRepository and hands the reply or
 * failure straight to the callback, with no LiveData or local state.
 */
package app.comic.viewmodel

import app.api.StoryConversionRepository
import app.base.model.BaseModel
import app.core.mvvm.BasePresenter
import app.core.mvvm.RequestHelper
import app.data.MiveTixCallback
import app.data.MiveTixService
import app.data.MiveTixContract
import com.brileno.comic.mvvm.model.bean.MiveTixBean
import com.shulin.tools.bean.Bean

/** A joint member's redemption code (story_conversion_code/create_code) → onMembersLoaded. */
class MiveTixViewModel : BasePresenter<MiveTixCallback, MiveTixService>(), MiveTixContract {

    override fun observeLiveData(): BaseModel = StoryConversionRepository()

    /** The code of user [userId] (idnumber) with mobile [phone]; [codeType] is the code type. */
    override fun createConversionCode(userId: String?, phone: String?, codeType: String?) {
        // No value is checked before the request, and a null callback drops both the reply and the
        // error.
        RequestHelper.request(context!!, model!!.getMiveTix(userId, phone, codeType), object : RequestHelper.Receiver<Bean<MiveTixBean>>() {
            override fun onNext(t: Bean<MiveTixBean>) {
                callback?.onMembersLoaded(t)
            }

            override fun onError(e: Throwable) {
                callback?.onError(e)
            }
        })
    }
}
