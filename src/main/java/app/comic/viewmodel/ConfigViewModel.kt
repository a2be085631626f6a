/*
 * Fetches the config and the settings through the model's fetchConfig and fetchSetting requests,
 * puts each successful response into its own AppLiveData, and lets the observers registered in
 * observeLiveData pass it on to the callback. Errors skip the LiveData and go straight to the
 * callback: onFailure for settings and onError for config. observeLiveData must run before either
 * load, because the receivers write to the lateinit LiveData fields. Config loads also send two
 * getConfig tracking events, one at the start and one with the result and the elapsed time.
 */
package app.comic.viewmodel

import androidx.lifecycle.Observer
import app.track.core.Tracker
import app.api.ConfigRepository
import app.core.mvvm.AppLiveData
import app.core.mvvm.BasePresenter
import app.base.model.BaseModel
import app.core.mvvm.RequestHelper
import app.base.util.CommonParams
import app.data.SettingApi
import app.data.SettingCallback
import app.data.ConfigContract
import com.brileno.comic.mvvm.model.bean.Config
import com.brileno.comic.mvvm.model.bean.Setting
import com.shulin.tools.bean.Bean
import org.json.JSONObject

class ConfigViewModel : BasePresenter<SettingCallback, SettingApi>(), ConfigContract {
    /**
     * Assigned in observeLiveData; reading it before the model is created throws
     * UninitializedPropertyAccessException.
     */
    lateinit var getConfig: AppLiveData<Bean<Config>>
    lateinit var getSetting: AppLiveData<Bean<Setting>>

    override fun loadSetting() {
        // context, model and callback are forced non-null with !!, so calling a load before the
        // presenter has them throws a NullPointerException.
        val context = context!!
        RequestHelper.request(context, model!!.fetchSetting(), object : RequestHelper.Receiver<Bean<Setting>>() {
            override fun onError(e: Throwable) {
                callback!!.onFailure(e)
            }

            override fun onNext(t: Bean<Setting>) {
                getSetting.setValue(t)
            }

        })
    }

    override fun loadConfig() {
        trackStart()
        // Captured before the request so both receivers can measure the elapsed milliseconds; a
        // reply 250 ms after start gives time "250".
        val start: Long = System.currentTimeMillis()
        val context = context!!
        val observable = model!!.fetchConfig()
        val receiver = object : RequestHelper.Receiver<Bean<Config>>() {
            override fun onError(e: Throwable) {
                callback!!.onError(e)
                val time = (System.currentTimeMillis() - start).toString() + ""
                trackResult(false, time)
            }

            override fun onNext(t: Bean<Config>) {
                val time = (System.currentTimeMillis() - start).toString() + ""
                // The result event is tracked before the value is posted, so it is sent even if
                // the observer's callback throws.
                trackResult(true, time)
                getConfig.setValue(t)
            }
        }

        // Runs the request only when a network is available, otherwise reports a failure
        RequestHelper.request(context, observable, receiver)
    }

    override fun observeLiveData(): BaseModel {
        getConfig = AppLiveData()
        // Observers are registered while the model is created, so results posted later reach the
        // callback only once observeLiveData has run; a null lifecycleOwner throws here.
        getConfig.observe(lifecycleOwner!!, Observer { callback!!.onConfigLoaded(it) })
        getSetting = AppLiveData()
        getSetting.observe(lifecycleOwner!!, Observer { callback!!.onSettingLoaded(it) })
        return ConfigRepository()
    }

    private fun trackResult(succeed: Boolean, time: String) {
        val params = linkedMapOf<String, String?>(
            "status" to "result",
            "result" to if (succeed) "success" else "fail",
            "time" to time
        )
        val json = JSONObject(params)
        CommonParams.addCommonParams(json)
        Tracker.track("getConfig", json)
    }

    private fun trackStart() {
        // The start event puts null for result and time in the map; only trackResult fills them.
        val params = linkedMapOf<String, String?>("status" to "start", "result" to null, "time" to null)
        val json = JSONObject(params)
        CommonParams.addCommonParams(json)
        Tracker.track("getConfig", json)
    }
}
