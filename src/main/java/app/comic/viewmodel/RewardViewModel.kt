package app.comic.viewmodel

import androidx.lifecycle.Observer
import app.api.MyRepository
import app.base.model.BaseModel
import app.core.mvvm.AppLiveData
import app.core.mvvm.BasePresenter
import app.core.mvvm.RequestHelper
import app.data.TaskApi
import app.data.FinishTaskCallback
import app.data.FinishTaskContract
import com.brileno.comic.mvvm.model.bean.FinishTaskBean
import com.shulin.tools.bean.Bean

/**
 * Reports a task done (welfare/task_finish): an open task counts one more completion, a finished
 * one pays its coins and is marked claimed. The result goes to onTaskFinished.
 */
class RewardViewModel : BasePresenter<FinishTaskCallback, TaskApi>(), FinishTaskContract {
    /**
     * Set only in observeLiveData; finishTask before attach throws because the lateinit is unset.
     */
    lateinit var finishLiveData: AppLiveData<Bean<FinishTaskBean>>

    override fun observeLiveData(): BaseModel {
        finishLiveData = AppLiveData()
        observe(finishLiveData, Observer { callback?.onTaskFinished(it) })
        return MyRepository()
    }

    override fun finishTask(taskId: String) =
        RequestHelper.request(context!!, model!!.finishTask(taskId), object : RequestHelper.Receiver<Bean<FinishTaskBean>>() {
            override fun onNext(data: Bean<FinishTaskBean>) {
                // Goes through LiveData, so onTaskFinished runs only while lifecycleOwner is
                // started; a result in the background waits for its return.
                finishLiveData.value = data
            }

            override fun onError(e: Throwable) {
                callback?.onError(e)
            }
        })
}
