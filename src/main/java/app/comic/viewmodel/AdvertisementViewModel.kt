/*
 * Requests one slot's ad list through AdRepository and hands the reply or the error straight to
 * the callback, with no LiveData.
 */
package app.comic.viewmodel

import app.api.AdRepository
import app.base.model.BaseModel
import app.core.mvvm.BasePresenter
import app.core.mvvm.RequestHelper
import app.data.AdCallback
import app.data.AdService
import com.brileno.comic.mvvm.model.bean.AD
import com.shulin.tools.bean.Bean

/** Loads the ads of one slot id (POST ad) for the screen's AdCallback. */
class AdvertisementViewModel : BasePresenter<AdCallback, AdService>() {

    fun loadAd(id: String) {
        // Both results go through callback?., so when the callback is null the reply or error is
        // dropped.
        RequestHelper.request(context!!, model!!.getAds(id), object : RequestHelper.Receiver<Bean<List<AD>>>() {
            override fun onNext(bean: Bean<List<AD>>) {
                callback?.onAds(bean)
            }

            override fun onError(e: Throwable) {
                callback?.onError(e)
            }
        })
    }

    override fun observeLiveData(): BaseModel = AdRepository()
}
