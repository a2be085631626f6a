package app.comic.viewmodel

import androidx.lifecycle.Observer
import app.api.HomeRepository
import app.data.CategoryCallback
import app.data.HomeService
import app.data.CategoryContract
import com.brileno.comic.mvvm.model.bean.Category
import com.brileno.comic.mvvm.model.bean.Page
import com.shulin.tools.bean.Bean
import app.core.mvvm.BasePresenter
import app.core.mvvm.RequestHelper
import app.base.model.BaseModel
import app.core.mvvm.AppLiveData

class CategoryPresenter : BasePresenter<CategoryCallback, HomeService>(), CategoryContract {
    /**
     * Assigned in observeLiveData; calling loadCategories before that throws on the lateinit access when a
     * result arrives.
     */
    lateinit var categoryLiveData: AppLiveData<Bean<List<Category>>>
    override fun loadCategories() {
        // Throws if the presenter is used before a context is attached, so the request is never
        // built without one.
        val context = context!!
        val observable = model!!.loadCategories()
        val observer: RequestHelper.Receiver<Bean<List<Category>>> = object : RequestHelper.Receiver<Bean<List<Category>>>() {
            override fun onNext(data: Bean<List<Category>>) {
                categoryLiveData.value = data
            }

            override fun onError(e: Throwable) {
                callback?.onError(e)
            }
        }
        // subscribes only when the network is available, otherwise reports an error
        RequestHelper.request(context, observable, observer)
    }

    lateinit var pageDetailLiveData: AppLiveData<Bean<Page>>
    /**
     * All six values are handed to loadCategoryDetail unchanged and in the same order.
     */
    override fun loadCategoryDetail(id: Int, page: Int, limit: Int, free: Int, status: Int, hot: Int) {
        val context = context!!
        val observable = model!!.loadCategoryDetail(id, page, limit, free, status, hot)
        val observer: RequestHelper.Receiver<Bean<Page>> = object : RequestHelper.Receiver<Bean<Page>>() {
            override fun onNext(data: Bean<Page>) {
                pageDetailLiveData.value = data
            }

            override fun onError(e: Throwable) {
                callback?.onError(e)
            }
        }
        // subscribes only when the network is available, otherwise reports an error
        RequestHelper.request(context, observable, observer)
    }

    override fun observeLiveData(): BaseModel {
        categoryLiveData = AppLiveData<Bean<List<Category>>>()
        val categoryObserver = object : Observer<Bean<List<Category>>?> {
            override fun onChanged(categoryBean: Bean<List<Category>>?) {
                // A null value here throws; onNext only ever posts non-null beans.
                callback?.onCategoriesLoaded(categoryBean!!)
            }
        }
        // When lifecycleOwner is null nothing observes the live data, so loaded categories never
        // reach the view.
        lifecycleOwner?.let { categoryLiveData.observe(it, categoryObserver) }
        pageDetailLiveData = AppLiveData<Bean<Page>>()
        val pageObserver = object : Observer<Bean<Page>?> {
            override fun onChanged(pageBean: Bean<Page>?) {
                callback?.onPageLoaded(pageBean!!)
            }
        }
        // Same as the category observer: no host means page results are stored but never
        // delivered.
        lifecycleOwner?.let { pageDetailLiveData.observe(it, pageObserver) }
        // The repository returned here is what model refers to in the request methods.
        return HomeRepository()
    }
}
