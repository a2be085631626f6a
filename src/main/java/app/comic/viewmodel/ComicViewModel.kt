package app.comic.viewmodel

import androidx.lifecycle.Observer
import app.api.MyRepository
import app.core.mvvm.AppLiveData
import app.core.mvvm.BasePresenter
import app.core.mvvm.RequestHelper
import app.data.SignInCallback
import app.data.TaskApi
import app.data.SignInContract
import app.base.model.BaseModel
import com.brileno.comic.mvvm.model.bean.SignIn
import com.shulin.tools.bean.Bean
import io.reactivex.Observable

/**
 * The welfare sign-in: onCleared() fetches today's sign-in state (welfare/sign_info) for
 * onSignInResult; signIn(isDouble) signs in, "1" for the doubled coins after the reward
 * video (welfare/sign), for onSignIn. The name onCleared is also androidx's teardown hook, so the
 * state is fetched once more when the screen's view models are cleared; nothing observes it then.
 */
class ComicViewModel : BasePresenter<SignInCallback, TaskApi>(), SignInContract {
    lateinit var signInfoLiveData: AppLiveData<Bean<SignIn>>
    lateinit var signInLiveData: AppLiveData<Bean<SignIn>>

    /**
     * Sign-in state and sign-in result use separate live data, so each reaches its own callback.
     */
    override fun observeLiveData(): BaseModel {
        signInfoLiveData = AppLiveData()
        observe(signInfoLiveData, Observer { callback?.onSignInResult(it) })
        signInLiveData = AppLiveData()
        observe(signInLiveData, Observer { callback?.onSignIn(it) })
        return MyRepository()
    }

    /**
     * context and model must still be set when this runs, or !! throws.
     */
    public override fun onCleared() = request(model!!.fetchSignIn(), signInfoLiveData)

    override fun signIn(isDouble: String) = request(model!!.signIn(isDouble), signInLiveData)

    /**
     * Both requests share this; only the target live data differs, and either one's failure goes
     * to onError.
     */
    private fun request(observable: Observable<Bean<SignIn>>, liveData: AppLiveData<Bean<SignIn>>) =
        RequestHelper.request(context!!, observable, object : RequestHelper.Receiver<Bean<SignIn>>() {
            override fun onNext(data: Bean<SignIn>) {
                // Replies are passed on whatever their code; the screen checks it.
                liveData.value = data
            }

            override fun onError(e: Throwable) {
                callback?.onError(e)
            }
        })
}
