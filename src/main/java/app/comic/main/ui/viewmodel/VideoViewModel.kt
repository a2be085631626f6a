package app.comic.main.ui.viewmodel

import app.api.VideoRepository
import app.base.model.BaseModel
import app.comic.viewmodel.load
import app.core.mvvm.BasePresenter
import app.data.VideoService
import app.data.VideoListCallback

/** The VIP video feed (YouliaoFragment): page [page] of [limit] encoded URLs (welfare/video/list) → onSuccess. */
class VideoViewModel : BasePresenter<VideoListCallback, VideoService>() {

    override fun observeLiveData(): BaseModel = VideoRepository()

    /**
     * The error handler is empty, so a failed page calls nothing on the screen.
     */
    fun loadPage(page: Int, limit: Int) = context!!.load(model!!.fetchVideoList(page, limit), {}) { callback?.onSuccess(it) }
}
