package app.comic.viewmodel

import androidx.lifecycle.Observer
import app.api.MyRepository
import app.data.TaskContract
import app.data.TaskApi
import app.data.TaskListCallback
import com.brileno.comic.mvvm.model.bean.Task
import com.shulin.tools.bean.Bean
import app.core.mvvm.BasePresenter
import app.core.mvvm.RequestHelper
import app.base.model.BaseModel
import app.core.mvvm.AppLiveData

class TaskPresenter : BasePresenter<TaskListCallback, TaskApi>(), TaskContract {
    /**
     * Must be initialised by observeLiveData before onRefresh delivers a result.
     */
    lateinit var taskListLiveData: AppLiveData<Bean<Task>?>
    lateinit var taskCompletedLiveData: AppLiveData<Bean<Int>?>
    override fun observeLiveData(): BaseModel {
        taskListLiveData = AppLiveData<Bean<Task>?>()
        // Unlike CategoryPresenter, a null lifecycleOwner throws here instead of skipping the
        // observer.
        taskListLiveData.observe(lifecycleOwner!!, object : Observer<Bean<Task>?> {
            override fun onChanged(taskBean: Bean<Task>?) {
                // callback is forced non-null, so a result arriving after the view is detached throws.
                callback!!.onTask(taskBean!!)
            }
        })
        taskCompletedLiveData = AppLiveData<Bean<Int>?>()
        // Both live data share the same host, so both stop delivering when that host's lifecycle
        // ends.
        taskCompletedLiveData.observe(lifecycleOwner!!, object : Observer<Bean<Int>?> {
            override fun onChanged(countBean: Bean<Int>?) {
                callback!!.onCount(countBean!!)
            }
        })
        return MyRepository()
    }

    override fun onRefresh() {
        val context = context!!
        val observable = model!!.fetchTasks()
        val observer: RequestHelper.Receiver<Bean<Task>> = object : RequestHelper.Receiver<Bean<Task>>() {
            override fun onNext(data: Bean<Task>) {
                taskListLiveData.value = data
            }

            override fun onError(e: Throwable) {
                callback!!.onError(e)
            }
        }
        // subscribes only when the network is available, otherwise reports an error
        RequestHelper.request(context, observable, observer)
    }

    /**
     * taskId and isDouble are passed to the model as given; the Int result goes to
     * taskCompletedLiveData.
     */
    override fun rewardDouble(taskId: String, isDouble: String) {
        val context = context!!
        val observable = model!!.rewardDouble(taskId, isDouble)
        val observer: RequestHelper.Receiver<Bean<Int>> = object : RequestHelper.Receiver<Bean<Int>>() {
            override fun onNext(data: Bean<Int>) {
                taskCompletedLiveData.value = data
            }

            override fun onError(e: Throwable) {
                // Forces callback non-null as well, so a failed claim after detach throws rather than
                // being dropped.
                callback!!.onError(e)
            }
        }
        // subscribes only when the network is available, otherwise reports an error
        RequestHelper.request(context, observable, observer)
    }
}
