/*
 * Comic and chapter replies are set on LiveData, whose observers forward them to onComicLoaded and
 * onTextResult. follow uses its own MyComicApi client and, on success, reuses loadComic, so the
 * refreshed comic arrives the same way. Request failures go to onError.
 */
package app.comic.viewmodel

import androidx.lifecycle.Observer
import app.api.ComicRepository
import app.api.MyComicApi
import app.base.BaseApplication
import app.base.model.BaseModel
import app.core.mvvm.AppLiveData
import app.core.mvvm.BasePresenter
import app.data.ComicCallback
import app.data.ComicService
import app.data.ComicDetailsContract
import com.brileno.comic.mvvm.model.bean.Comic
import com.shulin.tools.bean.Bean

/**
 * A comic's details: loadComic(id) loads the comic (comic/detail), loadChapters(id) its
 * chapter list (v/comic/chapter_list, still encoded), follow(id) puts it on the user's shelf
 * (comic/follow) and then reloads it.
 */
class ComicDetailsViewModel : BasePresenter<ComicCallback, ComicService>(), ComicDetailsContract {
    lateinit var comicLiveData: AppLiveData<Bean<Comic>>
    lateinit var chaptersLiveData: AppLiveData<Bean<String>>

    override fun observeLiveData(): BaseModel {
        comicLiveData = AppLiveData()
        observe(comicLiveData, Observer { callback?.onComicLoaded(it) })
        chaptersLiveData = AppLiveData()
        observe(chaptersLiveData, Observer { callback?.onTextResult(it) })
        return ComicRepository()
    }

    override fun loadComic(id: String) =
        context!!.load(model!!.getComic(id), { callback?.onError(it) }) { comicLiveData.value = it }

    override fun loadChapters(id: String) =
        context!!.load(model!!.getChapterList(id), { callback?.onError(it) }) { chaptersLiveData.value = it }

    fun follow(id: String) =
        context!!.load(BaseApplication.getRetrofit().create(MyComicApi::class.java).followComic(id), { callback?.onError(it) }) {
            // Success is judged only by code 200; any other reply becomes an Exception that
            // carries the server's msg. The screen therefore sees a refused follow as an error,
            // and the comic is not reloaded.
            if (it.code == 200) loadComic(id) else callback?.onError(Exception(it.msg))
        }
}
