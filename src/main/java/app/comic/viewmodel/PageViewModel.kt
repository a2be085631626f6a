/*
 * Loads one page of free books through the model and passes it, via the getFreeList LiveData, to
 * the callback's onPage; errors go directly to onError. The callback is reached with ?., so when
 * it is null, results and errors are dropped without notice.
 */
package app.comic.viewmodel

import androidx.lifecycle.Observer
import app.api.HomeRepository
import app.core.mvvm.AppLiveData
import app.core.mvvm.BasePresenter
import app.base.model.BaseModel
import app.core.mvvm.RequestHelper
import app.data.HomeService
import app.data.FreeBooksContract
import app.data.FreeBooksCallback
import com.brileno.comic.mvvm.model.bean.Page
import com.shulin.tools.bean.Bean

class PageViewModel : BasePresenter<FreeBooksCallback, HomeService>(), FreeBooksContract {
    lateinit var getFreeList: AppLiveData<Bean<Page>>

    override fun loadFreeBooks(page: Int, pageSize: Int) {
        val context = context!!
        val observable = model!!.loadFreeBooks(page, pageSize)
        val receiver = object : RequestHelper.Receiver<Bean<Page>>() {
            override fun onError(e: Throwable) {
                callback?.onError(e)
            }

            override fun onNext(bean: Bean<Page>) {
                getFreeList.setValue(bean)
            }
        }

        // Runs the request only when a network is available, otherwise reports a failure
        RequestHelper.request(context, observable, receiver)

    }


    override fun observeLiveData(): BaseModel {
        getFreeList = AppLiveData()
        getFreeList.observe(
            lifecycleOwner ?: return HomeRepository(),
            Observer { callback?.onPage(it) }
        )
        return HomeRepository()
    }
}
