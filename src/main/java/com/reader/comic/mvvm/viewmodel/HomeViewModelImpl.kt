/*
 * Loads a home page's banners and recommend sections for a platform through one shared helper.
 * Each response Bean goes to the matching callback method, and any failure goes to onError.
 */
package com.reader.comic.mvvm.viewmodel

import app.api.HomeRepository
import app.base.model.BaseModel
import app.core.mvvm.BasePresenter
import app.core.mvvm.RequestHelper
import app.data.BannerRecommendCallback
import app.data.HomeService
import app.data.HomeContract
import com.shulin.tools.bean.Bean
import io.reactivex.Observable

/**
 * A home page's data: loadBanners(plat) loads its banners (POST home/banner), loadRecommends(plat)
 * its recommend sections (POST home/recommend), each handed to the page's BannerRecommendCallback.
 */
class HomeViewModelImpl : BasePresenter<BannerRecommendCallback, HomeService>(), HomeContract {

    override fun loadBanners(platform: Int) = load(model!!.loadBannersByType(platform)) { callback?.onBanners(it) }

    override fun loadRecommends(platform: Int) = load(model!!.loadRecommends(platform)) { callback?.onRecommends(it) }

    /**
     * Runs the request through RequestHelper with this presenter's context. Each emitted Bean goes
     * to result and any error to callback.onError. Both context and model must be set before a
     * load, as they are read with !!, while a null callback just drops the outcome.
     */
    private fun <T> load(observable: Observable<Bean<T>>, result: (Bean<T>) -> Unit) {
        RequestHelper.request(context!!, observable, object : RequestHelper.Receiver<Bean<T>>() {
            override fun onNext(bean: Bean<T>) = result(bean)

            override fun onError(e: Throwable) {
                callback?.onError(e)
            }
        })
    }

    override fun observeLiveData(): BaseModel = HomeRepository()
}
